/*
 * Runs the checkout form. Every text edit and selection is written straight into basket.order, and
 * the chosen delivery method sets a total of product prices plus a delivery cost. Delivery prices
 * and the metro and city lists come from a config load started in onCreate; on success the current
 * method is re-priced and the form is refilled from the last saved input. Sending validates the
 * basket, saves the address fields to preferences and then runs the send request, which on success
 * clears the basket and shows the success dialog.
 */
package com.selvelor.domain.mvp.ui.order_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.InputData
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl
import kotlin.math.roundToInt

class OrderPresenter : BasePresenterImpl<OrderMvp.View>(), OrderMvp.Presenter {

    // Until the config arrives; onSuccess sets its prices.
    private var withinMRRDeliveryCost = 390
    private var outsideMRRDeliveryCost = 590

    /**
     * Only onCreate reads this; later price changes pass their cost straight to updatePrice.
     */
    private var deliveryCost = withinMRRDeliveryCost

    /**
     * The total is shown at once with the within-ring cost, the method the form opens with. Config
     * arrives later on the UI scheduler and fills the spinners, radio-button prices and total.
     */
    override fun onCreate() = view?.run {
        initListeners()
        loadConfig()
        basket.order.isWithinMRR = true
        updatePrice(deliveryCost)
    }

    override fun onSendClick() {
        // An invalid basket only gets the toast; nothing is saved or sent.
        if (basket.isValidate()) saveInputData() else view?.showToastNotValidate()
    }

    override fun onDeliveryMethodChecked(isWithinMRR: Boolean) {
        basket.order.isWithinMRR = isWithinMRR
        // With products summing to 1000 and the config's 390 and 590, the total becomes 1390 within
        // the ring and 1590 outside it.
        if (isWithinMRR) {
            updatePrice(withinMRRDeliveryCost)
        } else {
            updatePrice(outsideMRRDeliveryCost)
        }
    }

    override fun onTypePaymentSelected(isCash: Boolean) {
        basket.order.isCash = isCash
    }

    override fun onPhoneTextChanged(it: String) {
        basket.order.phone = it
        println("!!!!!!!!!!!!!!! $it")
    }

    override fun onNameTextChanged(it: String) {
        basket.order.name = it
    }

    override fun onStreetTextChanged(it: String) {
        basket.order.street = it
    }

    override fun onHouseTextChanged(it: String) {
        basket.order.house = it
    }

    override fun onCorpsTextChanged(it: String) {
        basket.order.corps = it
    }

    override fun onEntranceTextChanged(it: String) {
        basket.order.entrance = it
    }

    override fun onFloorTextChanged(it: String) {
        basket.order.floor = it
    }

    override fun onFlatTextChanged(it: String) {
        basket.order.flat = it
    }

    override fun onIntercomTextChanged(it: String) {
        basket.order.intercom = it
    }

    override fun onCommentTextChanged(it: String) {
        basket.order.comment = it
    }

    override fun onMetroSelected(metro: String) {
        basket.order.metro = metro
    }

    override fun onCitySelected(city: String) {
        basket.order.city = city
    }

    override fun onBackPressed(): Boolean {
        // The system back press returns to the cart, while back() below goes to the main screen.
        return modo.backTo(AppScreens.CART)
    }

    private fun loadConfig() {
        subscriptions {
            dataRepository.config.load()
                    .observeOn(schedulers.ui)
                    .subscribe({ onSuccess(it) }, {})
        }
    }

    private fun onSuccess(item: ConfigPresent) {
        withinMRRDeliveryCost = item.priceMkad
        outsideMRRDeliveryCost = item.priceOutMkad
        // Re-prices the method already chosen, so the total uses the config's costs rather than
        // the defaults.
        onDeliveryMethodChecked(basket.order.isWithinMRR)
        view?.initMetroSpinner(item.metro)
        onFindChosenCity(item.city)
        view?.withinRadioButtonPrice(item.priceMkad)
        view?.outsideRadioButtonPrice(item.priceOutMkad)
        view?.showLastInputData(preferences.inputData)
    }

    private fun onFindChosenCity(city: List<String>) {
        // indexOf gives -1 when the saved city is not in the list; with the list A, B and B saved,
        // the index is 1.
        val startIndex = city.indexOf(preferences.inputData.city)
        view?.initCitySpinner(city, startIndex)
    }

    override fun updatePrice(deliveryCost: Int) {
        view?.totalPrice(getOrderPrice() + deliveryCost)
    }

    private fun getOrderPrice(): Int {
        var price = 0F
        // An empty product list gives 0. Lines of 250×2 and 500×1 give 1000, accumulated as a
        // Float and rounded to the nearest Int.
        basket.order.products.forEach {
            price += it.price * it.count
        }
        return price.roundToInt()
    }

    private fun saveInputData() {
        // This is saved before the request, so the address is kept even if sending fails, and
        // showLastInputData offers it again after the next config load.
        preferences.inputData = getInputData()
        sendOrder()
    }

    private fun sendOrder() {
        subscriptions {
            dataRepository.send.load()
                    .observeOn(schedulers.ui)
                    .subscribe({ onSendSuccess() }, {
                        println("!!!!!!!!! onError ${it.message}")
                        // A failed send leaves the basket untouched, so the user can retry.
                        showMessage("Не удалось отправить заказ")
                    })
        }
    }

    private fun onSendSuccess() {
        showMessage("Заказ успешно сформирован")
        basket.clearBasket()
        // The dialog shows the phone as typed into the form, not the cleaned form stored in
        // preferences.
        view?.showDialogSuccess(basket.order.phone)
    }

    override fun back() {
        modo.backTo(AppScreens.MAIN)
    }

    private fun getInputData(): InputData {
        // Metro and comment are not copied, so they are not part of the saved input.
        return InputData(
                name = basket.order.name,
                phone = basket.order.phone.toClearPhone(),
                street = basket.order.street,
                house = basket.order.house,
                corps = basket.order.corps,
                entrance = basket.order.entrance,
                floor = basket.order.floor,
                flat = basket.order.flat,
                intercom = basket.order.intercom,
                city = basket.order.city)
    }

    // Drops the two-character country prefix and strips brackets, dashes and spaces
    private fun String.toClearPhone(): String {
        // For the phone +7 (900) 123-45-67, substring gives " (900) 123-45-67", removing brackets
        // and dashes gives " 900 1234567", and trimming and removing spaces gives 9001234567.
        return substring(2, basket.order.phone.length).replace("(", "").replace(")", "").replace("-", "").trim().replace(" ", "")
    }

    private fun String.toPastePhone(): String {
      return "+7 ("+this
    }

}
