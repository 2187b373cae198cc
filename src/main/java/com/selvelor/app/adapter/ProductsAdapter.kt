/*
 * Binds product rows from a mutable items list exposed to the presenter, and forwards minus, plus,
 * row and basket taps as presenter calls. The isBasket flag switches rows between basket mode,
 * with a delete icon and a minimum count of one, and catalog mode, with an add-to-cart icon and a
 * minimum of zero.
 */
package com.selvelor.app.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.selvelor.app.R
import com.selvelor.app.base.adapter.BaseRecyclerAdapter
import com.selvelor.app.databinding.ItemProductBinding
import com.selvelor.app.util.load
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp

class ProductsAdapter(
    presenter: ProductsAdapterMvp.Presenter,
    private val isBasket: Boolean = false,
) : BaseRecyclerAdapter<ItemProductBinding, ProductsAdapterMvp.Presenter, ProductsAdapterMvp.Adapter>(presenter),
    ProductsAdapterMvp.Adapter {

    override val items = mutableListOf<Product>()

    override fun ViewGroup.layout() = ItemProductBinding.inflate(layoutInflater(),
        this,
        false)


    override fun getItemCount() = items.size

    override fun ItemProductBinding.onCreateView(position: Int) {
        val item = items[position]

        goodImageView.load(item.iconUrl, R.drawable.ic_baseline_image_32)
        basketImageButton.setImageResource(getIcon())
        titleTextView.text = item.name
        costTextView.text(R.string.ruble_symbol, item.price.toInt())
        // Counts below 99 show as they are; e.g. 98 shows 98, while 99 or 150 show 99+.
        countTextView.text = if (item.count < 99) "${item.count}" else "99+"

        // The minus button is only dimmed and stays clickable; in basket mode a count of 1 gives
        // 0.4 alpha and a count of 2 gives full opacity.
        minusImageButton.alpha = if (item.count > getMinCount()) 1f else 0.4f

        minusImageButton.onClickListener {
            presenter.onDeleteClick(item)
        }

        plusImageButton.onClickListener {
            presenter.onAddClick(item)
        }

        itemConstrainLayout.onClickListener {
            presenter.onItemClick(item)
        }

        basketImageButton.onClickListener {
            // Only this callback also receives the row position.
            presenter.onBasketClick(item, position)
        }
    }

    @DrawableRes
    private fun getIcon(): Int = if (isBasket) R.drawable.ic_delete else R.drawable.ic_add_cart

    private fun getMinCount(): Int = if (isBasket) 1 else 0
}
