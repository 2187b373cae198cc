/*
 * Presenter for the info screen. On create it starts the config load and then has the view set up
 * listeners. Menu clicks navigate through modo.replace, and the call click goes through modo.dial.
 * When the config arrives, its phone is passed to the view.
 */
package com.selvelor.domain.mvp.ui.info_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class InfoPresenter : BasePresenterImpl<InfoMvp.View>(), InfoMvp.Presenter {

  override fun onCreate() {
    loadConfig()
    this.view?.initListeners()
  }

  override fun onInfoClick() {
  }

  override fun onUserAgreementClick() {
    modo.replace(AppScreens.USER_AGREEMENT)
  }

  override fun onPriceClick() {
    modo.replace(AppScreens.MAIN)
  }

  override fun onDeliveryClick() {
    modo.replace(AppScreens.DELIVERY)
  }

  override fun onContactsClick() {
    modo.replace(AppScreens.CONTACTS)
  }

  override fun onCallClick() {
    modo.dial()
  }

  // Loads the config to show its phone; load errors are ignored
  private fun loadConfig() {
    // The load is registered through subscriptions. Its result is delivered on the UI scheduler,
    // and the empty error handler drops failures.
    this.subscriptions {
      dataRepository.config.load()
          .observeOn(schedulers.ui)
          .subscribe(::onSuccess, {})
    }
  }

  /**
   * Does nothing if the view has been detached before the config arrives.
   */
  private fun onSuccess(item: ConfigPresent) {
    this.view?.phone(item.phone)
  }
}
