/*
 * Declares the user agreement screen contracts: the view wires listeners and shows a phone number
 * and text, while the presenter handles navigation and call clicks.
 */
package com.selvelor.domain.mvp.ui.user_agreement_screen

import com.selvelor.domain.mvp.base.ui.BaseMvp

interface UserAgreementMvp {

    interface View : BaseMvp.BaseView {
        fun initListeners(): Unit?
        fun phone(phone: String)
        fun text(text: String)
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onPriceClick()
        fun onInfoClick()
        fun onDeliveryClick()
        fun onContactsClick()
        fun onCallClick()
        fun onUserAgreementClick()
    }
}
