/*
 * Drives the user agreement screen: on creation it starts loading the config and sets up
 * listeners, then fills the view with the phone number and privacy text once the config arrives,
 * while click handlers replace the screen through modo or dial.
 */
package com.selvelor.domain.mvp.ui.user_agreement_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class UserAgreementPresenter : BasePresenterImpl<UserAgreementMvp.View>(), UserAgreementMvp.Presenter {
	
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
	
	override fun onContactsClick() {
		modo.replace(AppScreens.CONTACTS)
	}
	
	override fun onCallClick() {
		modo.dial()
	}
	
	override fun onUserAgreementClick() {
	
	}
	
	private fun loadConfig() {
		subscriptions {
			dataRepository.config.load()
				.observeOn(schedulers.ui)
				.subscribe(::onSuccess, {})
		}
	}
	
	private fun onSuccess(item: ConfigPresent) {
		view?.phone(item.phone)
		view?.text(item.privatePolicy)
	}
}
