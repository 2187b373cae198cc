/*
 * Product list adapter and presenter contracts: the adapter exposes a mutable product list that
 * the presenter edits in place, and the presenter receives row, delete, add and basket taps.
 */
package com.selvelor.domain.mvp.adapter

import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.mvp.base.adapter.BaseAdapterMvp

interface ProductsAdapterMvp {

    interface Adapter : BaseAdapterMvp.BaseAdapter {
        val items: MutableList<Product>
    }

    interface Presenter : BaseAdapterMvp.BasePresenter<Adapter> {

        fun onItemClick(item: Product)

        fun onDeleteClick(item: Product): Unit?

        fun onAddClick(item: Product): Unit?

        fun onBasketClick(item: Product, position: Int): Unit?

    }
}
