/*
 * Presenter for the main screen that also drives its drinks adapter. On create it starts the
 * config load, builds the adapter with this presenter and sets up listeners. The config's phone
 * later reaches the view on the UI scheduler. Menu clicks navigate with modo.replace, while cart
 * and category clicks use modo.forward, and back goes to the splash screen.
 */
package com.selvelor.domain.mvp.ui.main_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.DrinksAdapterMvp
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl
import com.selvelor.domain.mvp.ui.detail_category_screen.DetailCategoryPresenter

class MainPresenter : BasePresenterImpl<MainMvp.View>(), MainMvp.Presenter, DrinksAdapterMvp.Presenter {
  override var adapter: DrinksAdapterMvp.Adapter? = null
  override fun onCreate() {
    loadConfig()
    this.view?.initDrinksAdapter(this)
    this.view?.initListeners()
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

  override fun onUserAgreementClick() {
    modo.replace(AppScreens.USER_AGREEMENT)
  }

  override fun onCallClick() {
    modo.dial()
  }

  /**
   * With no products in the basket, only the toast is shown, and the result is null if no view is
   * attached. Otherwise the cart screen is opened.
   */
  override fun onCartClick(): Unit? =
    if (basket.order.products.isEmpty()) this.view?.showToastEmptyBasket()
    else modo.forward(AppScreens.CART)

  /**
   * Returns the result of modo.backTo as the back-press result.
   */
  override fun onBackPressed(): Boolean {
    return modo.backTo(AppScreens.SPLASH)
  }

  override fun attachAdapter(adapter: DrinksAdapterMvp.Adapter) {
    this.adapter = adapter
  }

  override fun detachAdapter() {
    adapter = null
  }

  override fun onItemClick(item: ProductType) {
    // The chosen product type is registered for DetailCategoryPresenter before the forward call
    // opens the detail category screen.
    modo.addModel(DetailCategoryPresenter::class, item)
    modo.forward(AppScreens.DETAIL_CATEGORY)
  }

  override fun onAdapterCreated() {
  }

  // Loads the config to show its phone; load errors are ignored
  private fun loadConfig() {
    this.subscriptions {
      dataRepository.config.load()
          .observeOn(schedulers.ui)
          .subscribe(::onSuccess, {})
    }
  }

  private fun onSuccess(item: ConfigPresent) {
    this.view?.phone(item.phone)
  }
}
