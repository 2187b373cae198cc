/*
 * Defines the contract between the product detail screen and its presenter. The presenter pushes
 * each product field into the view through its own setter and sets the plus and minus button
 * alpha, while the view reports clicks back through the Presenter methods. Through initAdapter the
 * view also receives a presenter for its list of related products.
 */
package com.selvelor.domain.mvp.ui.product_detail_screen

import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface ProductDetailMvp {

    interface View: BaseMvp.BaseView {
        fun initListeners()
        fun price(price: Float)
        fun icon(iconUrl: String)
        fun name(name: String)
        fun description(description: String)
        fun country(country: String)
        fun type(type: String)
        fun weight(weight: Float)
        fun provider(provider: String)
        /**
         * Takes a String rather than a number so the view can show a capped label such as "99+".
         */
        fun count(count: String)
        fun initAdapter(presenter: ProductsAdapterMvp.Presenter)
        fun toolbarTitle(type: ProductType)
        fun showMessage(s: String)
        var plusImageButtonAlpha: Float
        var minusImageButtonAlpha: Float
        fun showMessageActionable(s: String)
        fun showToastEmptyBasket()
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onMinusClick()
        fun onPlusClick()
        fun onAddClick()
        fun onCallClick()
        fun onCartClick()
        /**
         * Returns whether the back navigation handled the press.
         */
        fun onToggleClick(): Boolean
    }
}
