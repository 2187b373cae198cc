/*
 * Shows the main screen: a drinks list, call and cart buttons, and the same navigation drawer
 * header as the info screen. The MainPresenter is built lazily, on first access of
 * createPresenter. The presenter supplies the list's adapter logic through initDrinksAdapter, and
 * pushes the phone number and the empty-basket toast back through the view methods. Header clicks
 * go through the private onClick, which closes the drawer before delegating.
 */
package com.selvelor.app.ui.main

import android.view.View
import com.selvelor.app.R
import com.selvelor.app.adapter.DrinksAdapter
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentMainCoordinatorBinding
import com.selvelor.app.util.BackButtonListener
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.toast
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.adapter.DrinksAdapterMvp
import com.selvelor.domain.mvp.ui.main_screen.MainMvp
import com.selvelor.domain.mvp.ui.main_screen.MainPresenter

class MainFragment : BaseFragmentMvp<MainMvp.Presenter, MainMvp.View>
    (R.layout.fragment_main_coordinator), BackButtonListener, MainMvp.View {

    override val binding: FragmentMainCoordinatorBinding by viewBinding(FragmentMainCoordinatorBinding::bind)

    override val createPresenter: MainPresenter by lazy { MainPresenter() }

    /**
     * The adapter is given the presenter passed in here, not the screen's own presenter.
     */
    override fun initDrinksAdapter(presenter: DrinksAdapterMvp.Presenter) = with(binding) {
        rvNeeds.adapter = DrinksAdapter(presenter)
    }

    override fun initListeners(): Unit = with(binding) {
        ivToggle.onClickListener { drawerLayout.openDrawer(navHeader.root, true) }
        // Method references bind to the presenter instance that exists when the listeners are set.
        ivCall.onClickListener(presenter::onCallClick)
        ivCart.onClickListener(presenter::onCartClick)
        navHeader.apply {
            alcoholTextView.onClick {  }
            contactsTextView.onClick { presenter.onContactsClick() }
            deliveryTextView.onClick { presenter.onDeliveryClick() }
            infoTextView.onClick { presenter.onInfoClick() }
            phoneButton.onClick { presenter.onCallClick() }
            userAgreementButton.onClick { presenter.onUserAgreementClick() }
        }
    }

    override fun phone(phone: String) = with(binding.navHeader) { phoneButton.setText(phone) }

    /**
     * Presenter callback that shows the empty-basket message as a toast.
     */
    override fun showToastEmptyBasket() {
        toast(R.string.empty_basket)
    }

    /**
     * Returns false, so this fragment reports the back press as not handled.
     */
    override fun onBackPressed(): Boolean = false

    // Closes the navigation drawer before running the click action.
    private fun View.onClick(onClick: () -> Unit) =
        onClickListener { binding.drawerLayout.closeDrawer(binding.navHeader.root, true); onClick() }
}
