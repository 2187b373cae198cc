/*
 * Shows one card per ProductType constant and reports a tapped card's type to the presenter. The
 * list is built once from ProductType.values(), so getItemCount and onCreateView index the same
 * positions. Each card's icon and title come from two exhaustive when mappings, so adding an enum
 * constant stops compilation until both mappings cover it.
 */
package com.selvelor.app.adapter

import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selvelor.app.R
import com.selvelor.app.base.adapter.BaseRecyclerAdapter
import com.selvelor.app.databinding.ItemCardBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.DrinksAdapterMvp

class DrinksAdapter(
    presenter: DrinksAdapterMvp.Presenter,
) : BaseRecyclerAdapter<ItemCardBinding, DrinksAdapterMvp.Presenter, DrinksAdapterMvp.Adapter>(presenter),
    DrinksAdapterMvp.Adapter {

    /**
     * Fixed at construction in enum declaration order; position n shows the n-th declared
     * constant, so with the twelve constants mapped below there are twelve cards.
     */
    private val items = ProductType.values().toMutableList()

    override fun getItemCount() = items.size

    override fun ViewGroup.layout() = ItemCardBinding.inflate(layoutInflater(), this, false)

    override fun ItemCardBinding.onCreateView(position: Int) {
        val item = items[position]

        iconImageView.setImageResource(getIcon(item))
        titleTextView.text(getTitle(item))

        // A new listener is set on every bind, so a recycled card reports the type of the row it
        // currently shows.
        linearLayout.onClickListener {
            presenter.onItemClick(item)
        }
    }

    /**
     * Used as a when expression with no else branch, so each ProductType needs a drawable here.
     */
    @DrawableRes
    private fun getIcon(item: ProductType): Int = when (item) {
        ProductType.WHISKY -> R.drawable.ic_whisky
        ProductType.VODKA -> R.drawable.ic_vodka
        ProductType.BEER -> R.drawable.ic_beer
        ProductType.WINE -> R.drawable.ic_wine
        ProductType.COGNAC -> R.drawable.ic_cognac
        ProductType.CHAMPAGNE -> R.drawable.ic_champagne
        ProductType.RUM -> R.drawable.ic_rum
        ProductType.LIQUEUR -> R.drawable.ic_liqueur
        ProductType.TEQUILA -> R.drawable.ic_tequila
        ProductType.VERMOUTH -> R.drawable.ic_vermouth
        ProductType.GIN -> R.drawable.ic_gin
        ProductType.NEED -> R.drawable.ic_need
    }

    /**
     * Must list the same constants as getIcon, since both are called for every card.
     */
    @StringRes
    private fun getTitle(item: ProductType): Int = when (item) {
        ProductType.WHISKY -> R.string.whisky
        ProductType.VODKA -> R.string.vodka
        ProductType.BEER -> R.string.beer
        ProductType.WINE -> R.string.wine
        ProductType.COGNAC -> R.string.cognac
        ProductType.CHAMPAGNE -> R.string.champagne
        ProductType.RUM -> R.string.run
        ProductType.LIQUEUR -> R.string.liqueur
        ProductType.TEQUILA -> R.string.tequila
        ProductType.VERMOUTH -> R.string.vermouth
        ProductType.GIN -> R.string.gin
        ProductType.NEED -> R.string.need
    }
}
