/*
 * Shows a subcategory's product list as the view half of an MVP pair whose presenter is a new
 * SubcategoryPresenter. The presenter hands in the list presenter through initProductsAdapter, and
 * the view only wraps it in a ProductsAdapter on rvNeeds.
 */
package com.selvelor.app.ui.detail_category.sub_category

import com.selvelor.app.R
import com.selvelor.app.adapter.ProductsAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentSubcategoryBinding
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.ui.detail_category_screen.subcategory_screen.SubcategoryMvp
import com.selvelor.domain.mvp.ui.detail_category_screen.subcategory_screen.SubcategoryPresenter

class SubcategoryFragment : BaseFragmentMvp<SubcategoryMvp.Presenter, SubcategoryMvp.View>(
        R.layout.fragment_subcategory
), SubcategoryMvp.View {

    override val createPresenter = SubcategoryPresenter()

    override val binding: FragmentSubcategoryBinding by viewBinding(FragmentSubcategoryBinding::bind)

    /**
     * The parameter shadows the fragment's presenter property, so rvNeeds is backed by the list
     * presenter supplied by SubcategoryPresenter.
     */
    override fun initProductsAdapter(presenter: ProductsAdapterMvp.Presenter) {
        binding.rvNeeds.adapter = ProductsAdapter(presenter)
    }

    override fun initListeners() {

    }
}
