/*
 * Contracts for the main screen: the view sets up listeners, a drinks adapter driven by the given
 * presenter, an empty-basket toast and the phone, while the presenter handles menu, call and cart
 * clicks.
 */
package com.selvelor.domain.mvp.ui.main_screen

import com.selvelor.domain.mvp.adapter.DrinksAdapterMvp
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface MainMvp {

  interface View : BaseMvp.BaseView {

    fun initListeners()

    fun initDrinksAdapter(
      presenter: DrinksAdapterMvp.Presenter
    )

    fun showToastEmptyBasket()

    fun phone(phone: String)
  }

  interface Presenter : BaseMvp.BasePresenter<View> {

    fun onInfoClick()

    fun onDeliveryClick()

    fun onContactsClick()

    fun onUserAgreementClick()

    fun onCallClick()

    fun onCartClick(): Unit?
  }
}
