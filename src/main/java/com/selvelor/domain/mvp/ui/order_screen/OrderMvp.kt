/*
 * Defines the contract between the order form and its presenter. The presenter pushes spinner
 * contents, delivery prices, the total and the saved input to the view. The view reports each
 * field edit, selection and click back to the presenter.
 */
package com.selvelor.domain.mvp.ui.order_screen

import com.selvelor.domain.data.entity.InputData
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface OrderMvp {

    interface View : BaseMvp.BaseView {
        fun initListeners()
        fun showToastNotValidate()
        fun initMetroSpinner(items: List<String>)
        /**
         * selectedIndex is the position of the saved city in items, and is -1 when that city is
         * not in the list.
         */
        fun initCitySpinner(items: List<String>, selectedIndex: Int)
        fun showLastInputData(inputData: InputData)
        fun showDialogSuccess(phoneNumber: String)
        /**
         * Receives the full total of products plus delivery, not the delivery cost alone.
         */
        fun totalPrice(orderPrice: Int)
        fun withinRadioButtonPrice(price: Int)
        fun outsideRadioButtonPrice(price: Int)
    }

    interface Presenter : BaseMvp.BasePresenter<View> {
        fun onSendClick()
        fun onDeliveryMethodChecked(isWithinMRR: Boolean)
        fun onTypePaymentSelected(isCash: Boolean)
        fun onPhoneTextChanged(it: String)
        fun onNameTextChanged(it: String)
        fun onStreetTextChanged(it: String)
        fun onHouseTextChanged(it: String)
        fun onCorpsTextChanged(it: String)
        fun onEntranceTextChanged(it: String)
        fun onFloorTextChanged(it: String)
        fun onFlatTextChanged(it: String)
        fun onIntercomTextChanged(it: String)
        fun onCommentTextChanged(it: String)
        fun onMetroSelected(metro: String)
        fun onCitySelected(city: String)
        /**
         * Takes only the delivery part; the implementation adds the basket's product sum before
         * calling totalPrice.
         */
        fun updatePrice(deliveryCost: Int)
        fun back()
    }
}
