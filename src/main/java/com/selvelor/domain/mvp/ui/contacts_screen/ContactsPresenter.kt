/*
 * Presenter for the contacts screen. On creation it starts loading the config and asks the view to
 * set up its listeners. When the config arrives, its phone and contacts text are pushed into the
 * view. Menu clicks replace the current screen, and the call click dials.
 */
package com.selvelor.domain.mvp.ui.contacts_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class ContactsPresenter : BasePresenterImpl<ContactsMvp.View>(), ContactsMvp.Presenter {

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

    override fun onDeliveryClick() {
        modo.replace(AppScreens.DELIVERY)
    }

    // Already on the contacts screen
    override fun onContactsClick() {
    }

    override fun onUserAgreementClick() {
        modo.replace(AppScreens.USER_AGREEMENT)
    }

    override fun onCallClick() {
        modo.dial()
    }

    /**
     * The result is observed on the UI scheduler, so onSuccess updates the view there.
     */
    private fun loadConfig() {
        subscriptions {
            dataRepository.config.load()
                    .observeOn(schedulers.ui)
                    .subscribe(this::onSuccess) {}
        }
    }

    /**
     * Both calls are null-safe, so a result that arrives after the view is gone is dropped.
     */
    internal fun onSuccess(item: ConfigPresent) {
        view?.phone(item.phone)
        view?.text(item.contacts)
    }
}
