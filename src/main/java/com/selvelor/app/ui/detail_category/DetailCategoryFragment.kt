/*
 * Shows the product list for one category and acts as the view half of an MVP pair whose presenter
 * is a new DetailCategoryPresenter. The presenter drives the screen by calling back into it: it
 * sets the title from a ProductType, supplies the presenter that backs the product list, and asks
 * for plain or actionable toasts. Clicks on the toggle, call and cart icons go straight to
 * presenter handlers, so the view holds no state beyond its binding.
 */
package com.selvelor.app.ui.detail_category

import com.selvelor.app.R
import com.selvelor.app.adapter.ProductsAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentDetailCategoryBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.toast
import com.selvelor.app.util.toastActionable
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.ui.detail_category_screen.DetailCategoryMvp
import com.selvelor.domain.mvp.ui.detail_category_screen.DetailCategoryPresenter

class DetailCategoryFragment : BaseFragmentMvp<DetailCategoryMvp.Presenter, DetailCategoryMvp.View>(
        R.layout.fragment_detail_category
), DetailCategoryMvp.View {

    override val createPresenter = DetailCategoryPresenter()

    override val binding: FragmentDetailCategoryBinding by viewBinding(FragmentDetailCategoryBinding::bind)

    override fun title(type: ProductType) {
        binding.tvTitle.text(getTitle(type))
    }

    override fun initListeners() {
        // The toggle icon serves as back navigation by delegating to the presenter rather than
        // popping the back stack here.
        binding.ivToggle.onClickListener(presenter::onBackPressed)
        binding.ivCall.onClickListener(presenter::onCallClick)
        binding.ivCart.onClickListener(presenter::onCartClick)
    }

    /**
     * The parameter shadows the fragment's own presenter property, so the adapter is bound to
     * whichever list presenter the screen presenter passes in.
     */
    override fun initProductsAdapter(presenter: ProductsAdapterMvp.Presenter) {
        binding.produktRecyclerView.adapter = ProductsAdapter(presenter)
    }

    override fun showToastEmptyBasket() = toast(R.string.empty_basket)

    override fun showMessage(text: String) = toast(text)

    /**
     * Tapping the toast's fixed-label action calls the same handler as the cart icon, so both lead
     * to one cart flow.
     */
    override fun showMessageActionable(text: String) = requireContext().toastActionable(text, "Перейти") {
        presenter.onCartClick()
    }

    /**
     * Because this when is used as an expression with no else branch, adding a ProductType
     * constant breaks compilation until it gets a title resource here.
     */
    private fun getTitle(type: ProductType): Int {
        return when (type) {
            ProductType.WHISKY -> R.string.whisky
            ProductType.VODKA -> R.string.vodka
            ProductType.BEER -> R.string.beer
            ProductType.WINE -> R.string.wine
            ProductType.COGNAC -> R.string.cognac
            ProductType.CHAMPAGNE -> R.string.champagne
            ProductType.RUM -> R.string.run
            ProductType.LIQUEUR -> R.string.liqueur
            ProductType.TEQUILA -> R.string.tequila
            ProductType.VERMOUTH -> R.string.vermouth
            ProductType.GIN -> R.string.gin
            ProductType.NEED -> R.string.need
        }
    }
}
