/*
 * Declares the contracts for the contacts screen: the view shows a phone and a text, and the
 * presenter handles the call click and the menu clicks.
 */
package com.selvelor.domain.mvp.ui.contacts_screen

import com.selvelor.domain.mvp.base.ui.BaseMvp

interface ContactsMvp {

    interface View : BaseMvp.BaseView {
        fun phone(phone: String)
        fun text(text: String)
        fun initListeners(): Unit?
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onCallClick()

        fun onPriceClick()
        fun onInfoClick()
        fun onDeliveryClick()
        fun onContactsClick()
        fun onUserAgreementClick()
    }
}
