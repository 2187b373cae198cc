/*
 * Cart screen view in the MVP base: it binds the fragment_cart layout, forwards button clicks to
 * CartPresenter, and displays order, total and delivery amounts. The product list adapter is built
 * from an adapter presenter that CartPresenter supplies through initCartAdapter.
 */
package com.selvelor.app.ui.cart

import com.selvelor.app.R
import com.selvelor.app.adapter.ProductsAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentCartBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.toast
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.ui.cart_screen.CartMvp
import com.selvelor.domain.mvp.ui.cart_screen.CartPresenter

class CartFragment :
    BaseFragmentMvp<CartMvp.Presenter, CartMvp.View>(
        viewId = R.layout.fragment_cart
    ), CartMvp.View {

    override val binding by viewBinding<FragmentCartBinding>(FragmentCartBinding::bind)

    override fun initListeners() {
        binding.apply {
            // Each click is forwarded as a presenter method reference; the fragment itself holds
            // no logic.
            ivToggle.onClickListener(presenter::onBackPressed)
            btnOrder.onClickListener(presenter::onOrderClick)
            ivCall.onClickListener(presenter::onDialClick)
        }
    }

    override fun initCartAdapter(presenter: ProductsAdapterMvp.Presenter) {
        binding.rvCart.adapter = ProductsAdapter(presenter, true)
    }

    override fun orderPrice(price: Int) {
        // The Int price is passed as the format argument to R.string.ruble_symbol. totalPrice and
        // deliveryPrice do the same for their own views.
        binding.tvSum.text(id = R.string.ruble_symbol, args = price)
    }

    override fun totalPrice(price: Int) {
        binding.tvWhole.text(id = R.string.ruble_symbol, args = price)
    }

    override fun deliveryPrice(price: Int) {
        binding.tvDelivery.text(id = R.string.ruble_symbol, args = price)
    }

    override fun showToastEmptyBasket() {
        toast(id = R.string.empty_basket)
    }

    /**
     * Created lazily, at most once per fragment instance, when the base class first reads it.
     */
    override val createPresenter by lazy { CartPresenter() }
}
