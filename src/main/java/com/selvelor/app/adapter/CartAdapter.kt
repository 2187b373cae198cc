/*
 * Recycler adapter for cart rows that inflates ItemCartBinding and always reports five rows,
 * setting no row-specific data into them.
 */
package com.selvelor.app.adapter

import android.view.ViewGroup
import com.selvelor.app.base.adapter.BaseRecyclerAdapter
import com.selvelor.app.databinding.ItemCartBinding
import com.selvelor.domain.mvp.adapter.CartAdapterMvp

class CartAdapter(
    presenter: CartAdapterMvp.Presenter,
) : BaseRecyclerAdapter<ItemCartBinding, CartAdapterMvp.Presenter, CartAdapterMvp.Adapter>(presenter),
    CartAdapterMvp.Adapter {

    override fun ViewGroup.layout() = ItemCartBinding.inflate(layoutInflater(), this, false)

    override fun getItemCount() = 5

    /**
     * Every row keeps the default content of its inflated layout.
     */
    override fun ItemCartBinding.onCreateView(position: Int) {
    }
}
