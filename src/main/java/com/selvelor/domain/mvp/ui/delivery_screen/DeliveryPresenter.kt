/*
 * Presenter for the delivery screen, built like the contacts presenter. On creation it starts
 * loading the config and has the view set up its listeners. It then shows the config's phone and
 * delivery text. Menu clicks replace the current screen, and the call click dials.
 */
package com.selvelor.domain.mvp.ui.delivery_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class DeliveryPresenter : BasePresenterImpl<DeliveryMvp.View>(), DeliveryMvp.Presenter {

    override fun onCreate() {
        loadConfig()
        view?.initListeners()
    }

    override fun onPriceClick() {
        modo.replace(AppScreens.MAIN)
    }

    override fun onInfoClick() {
        modo.replace(AppScreens.INFO)
    }

    // Already on the delivery screen
    override fun onDeliveryClick() {
    }

    override fun onContactsClick() {
        modo.replace(AppScreens.CONTACTS)
    }

    override fun onUserAgreementClick() {
        modo.replace(AppScreens.USER_AGREEMENT)
    }

    override fun onCallClick() {
        modo.dial()
    }

    /**
     * Observing on the UI scheduler means onSuccess touches the view there.
     */
    private fun loadConfig() {
        subscriptions {
            dataRepository.config.load()
                    .observeOn(schedulers.ui)
                    .subscribe(this::onSuccess) {}
        }
    }

    /**
     * Shows the config's delivery text where the contacts screen shows its contacts text;
     * null-safe calls drop a late result.
     */
    internal fun onSuccess(item: ConfigPresent) {
        view?.phone(item.phone)
        view?.text(item.delivery)
    }
}
