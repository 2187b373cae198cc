/*
 * A fragment that acts as the passive view of the product detail screen, and it creates its own
 * ProductDetailPresenter for the MVP base class. The presenter pushes product fields in through
 * the view methods. Each one writes into the view binding and, for the optional fields, hides that
 * field's row when the value is empty or zero. initListeners sends user taps back to the
 * presenter, and the quantity buttons' alpha is exposed as properties the presenter can change.
 * Feedback appears as toasts, one of which offers a shortcut to the cart.
 */
package com.selvelor.app.ui.product_detail

import android.view.View
import com.selvelor.app.R
import com.selvelor.app.adapter.ProductsAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentDetailProductBinding
import com.selvelor.app.util.BackButtonListener
import com.selvelor.app.util.load
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.toast
import com.selvelor.app.util.toastActionable
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.ui.product_detail_screen.ProductDetailMvp
import com.selvelor.domain.mvp.ui.product_detail_screen.ProductDetailPresenter

class ProductDetailFragment : BaseFragmentMvp<ProductDetailMvp.Presenter, ProductDetailMvp.View>(R.layout.fragment_detail_product), BackButtonListener, ProductDetailMvp.View {
   override val binding by viewBinding { FragmentDetailProductBinding.bind(it) }
   override val createPresenter: ProductDetailPresenter = ProductDetailPresenter()

   /**
    * The list adapter is driven by the presenter passed in, so that presenter, not this fragment,
    * supplies the rows and handles their events.
    */
   override fun initAdapter(presenter: ProductsAdapterMvp.Presenter) {
      binding.rvNeeds.adapter = ProductsAdapter(presenter)
   }

   /**
    * There is no backing field: reading returns whatever alpha the button currently has.
    */
   override var minusImageButtonAlpha: Float
      get() = binding.minusImageButton.alpha
      set(value) {
         binding.minusImageButton.alpha = value
      }

   override var plusImageButtonAlpha: Float
      get() = binding.plusImageButton.alpha
      set(value) {
         binding.plusImageButton.alpha = value
      }

   /**
    * Method references capture the presenter instance at the moment this runs, while the lambdas
    * read presenter again on each click.
    */
   override fun initListeners() {
      binding.apply {
         ivToggle.onClickListener(presenter::onToggleClick)
         minusImageButton.onClickListener { presenter.onMinusClick() }
         plusImageButton.onClickListener { presenter.onPlusClick() }
         llAdd.onClickListener { presenter.onAddClick() }
         ivCall.onClickListener(presenter::onCallClick)
         ivCart.onClickListener(presenter::onCartClick)
      }
   }

   override fun icon(iconUrl: String) {
      binding.ivProduct.load(iconUrl, R.drawable.ic_baseline_image_32)
   }

   override fun name(name: String) {
      binding.tvProductName.text = name
   }

   override fun count(count: String) {
      binding.countTextView.text = count
   }

   override fun showToastEmptyBasket() {
      toast(R.string.empty_basket)
   }

   override fun showMessage(s: String) {
      toast(s)
   }

   override fun country(country: String) {
      binding.apply {
         tvCountry.text = country
         // The text is written even when empty, but the whole row is hidden in that case.
         llCountry.visibility = if (country.isNotEmpty()) View.VISIBLE else View.GONE
      }
   }

   override fun type(type: String) {
      binding.apply {
         tvType.text = type
         llType.visibility = if (type.isNotEmpty()) View.VISIBLE else View.GONE
      }
   }

   override fun weight(weight: Float) {
      binding.apply {
         tvWeight.text = weight.toString()
         // The comparison is exact, so only 0.0f hides the row; 0.5f shows as "0.5".
         llWeight.visibility = if (weight != 0.0f) View.VISIBLE else View.GONE
      }
   }

   override fun provider(provider: String) {
      binding.apply {
         tvProvider.text = provider
         llProvider.visibility = if (provider.isNotEmpty()) View.VISIBLE else View.GONE
      }
   }

   override fun description(description: String) {
      // The description is shown in the grape row.
      binding.llGrape.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
      binding.tvGrape.text = description
   }

   override fun showMessageActionable(s: String) {
      // The toast's action leads to the same cart handler as the cart icon.
      requireContext().toastActionable(s, "Перейти") { presenter.onCartClick() }
   }

   override fun price(price: Float) {
      // toInt truncates toward zero, so 199.99 is shown as 199 inside the ruble_symbol format.
      binding.priceTextView.text(R.string.ruble_symbol, price.toInt())
   }

   override fun toolbarTitle(type: ProductType) {
      binding.tvTitle.text(getTitle(type))
   }

   /**
    * The when has no else branch, so a new ProductType value will not compile until it is mapped
    * here.
    */
   private fun getTitle(type: ProductType): Int {
      return when (type) {
         ProductType.BEER -> R.string.beer
         ProductType.WINE -> R.string.wine
         ProductType.VODKA -> R.string.vodka
         ProductType.RUM -> R.string.run
         ProductType.COGNAC -> R.string.cognac
         ProductType.WHISKY -> R.string.whisky
         ProductType.CHAMPAGNE -> R.string.champagne
         ProductType.LIQUEUR -> R.string.liqueur
         ProductType.TEQUILA -> R.string.tequila
         ProductType.VERMOUTH -> R.string.vermouth
         ProductType.GIN -> R.string.gin
         ProductType.NEED -> R.string.need
      }
   }
}
