/*
 * Presenter for the subcategory screen that also acts as the products adapter's presenter. On
 * create it has the view set up listeners and then build the adapter with this presenter. The
 * adapter reference is held only between attachAdapter and detachAdapter.
 */
package com.selvelor.domain.mvp.ui.detail_category_screen.subcategory_screen

import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class SubcategoryPresenter : BasePresenterImpl<SubcategoryMvp.View>(), SubcategoryMvp.Presenter,
  ProductsAdapterMvp.Presenter {
  override var adapter: ProductsAdapterMvp.Adapter? = null
  /**
   * If no view is attached, run is skipped, so neither setup call happens and the result is null.
   */
  override fun onCreate() = this.view?.run {
    initListeners()
    initProductsAdapter(this@SubcategoryPresenter)
  }

  override fun onAdapterCreated() {
  }

  override fun attachAdapter(adapter: ProductsAdapterMvp.Adapter) {
    this.adapter = adapter
  }

  override fun detachAdapter() {
    adapter = null
  }

  override fun onAddClick(item: Product) {
  }

  override fun onBasketClick(item: Product, position: Int) {
  }

  override fun onDeleteClick(item: Product) {
  }

  override fun onItemClick(item: Product) {
  }
}
