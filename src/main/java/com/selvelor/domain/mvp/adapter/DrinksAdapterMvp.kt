/*
 * Drinks list adapter and presenter contracts; the presenter also receives the ProductType of a
 * tapped item.
 */
package com.selvelor.domain.mvp.adapter

import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.base.adapter.BaseAdapterMvp

interface DrinksAdapterMvp {

    interface Adapter : BaseAdapterMvp.BaseAdapter

    interface Presenter : BaseAdapterMvp.BasePresenter<Adapter> {

        fun onItemClick(item: ProductType)
    }
}
