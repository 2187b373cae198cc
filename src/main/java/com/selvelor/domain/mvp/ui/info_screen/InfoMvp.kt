/*
 * Contracts for the info screen: the view sets up listeners and shows a phone number, while the
 * presenter handles navigation and call clicks.
 */
package com.selvelor.domain.mvp.ui.info_screen

import com.selvelor.domain.mvp.base.ui.BaseMvp

interface InfoMvp {

  interface View : BaseMvp.BaseView {

    fun initListeners(): Unit?

    fun phone(phone: String)
  }

  interface Presenter : BaseMvp.BasePresenter<View> {


    fun onPriceClick()

    fun onDeliveryClick()

    fun onContactsClick()

    fun onInfoClick()

    fun onUserAgreementClick()

    fun onCallClick()
  }
}
