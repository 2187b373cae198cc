/*
 * Cart screen contracts: the presenter asks the view to wire listeners, set up the product list,
 * and display order, delivery and total prices, and it handles dial and order taps.
 */
package com.selvelor.domain.mvp.ui.cart_screen

import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface CartMvp {

    interface View : BaseMvp.BaseView{
        fun initListeners()
        fun initCartAdapter(presenter: ProductsAdapterMvp.Presenter)
        fun orderPrice(price: Int)
        fun totalPrice(price: Int)
        fun deliveryPrice(price: Int)
        fun showToastEmptyBasket()
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onDialClick()
        fun onOrderClick()
    }
}
