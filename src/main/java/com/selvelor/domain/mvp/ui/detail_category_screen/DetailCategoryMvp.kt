/*
 * Declares the contracts for a product-category screen: the view shows a title for a product type,
 * hosts the products list and shows messages, and the presenter handles the call and cart clicks.
 */
package com.selvelor.domain.mvp.ui.detail_category_screen

import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface DetailCategoryMvp {

    interface View : BaseMvp.BaseView {
        fun title(type: ProductType)
        fun initProductsAdapter(presenter: ProductsAdapterMvp.Presenter)
        fun initListeners()
        fun showMessageActionable(text: String)
        fun showMessage(text: String)
        fun showToastEmptyBasket()
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onCallClick()
        fun onCartClick(): Unit?
    }
}
