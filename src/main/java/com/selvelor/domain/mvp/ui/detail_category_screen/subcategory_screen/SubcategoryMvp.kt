/*
 * Contracts for the subcategory screen: the view sets up listeners and a products adapter that the
 * given presenter drives.
 */
package com.selvelor.domain.mvp.ui.detail_category_screen.subcategory_screen

import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BaseMvp

interface SubcategoryMvp {

  interface View : BaseMvp.BaseView {

    fun initListeners()

    fun initProductsAdapter(presenter: ProductsAdapterMvp.Presenter)
  }

  interface Presenter : BaseMvp.BasePresenter<View>
}
