/*
 * Shows the info screen, with a navigation drawer whose header items send their clicks to an
 * InfoPresenter. The binding is taken from the fragment's view through viewBinding. initListeners
 * sets the title, opens the drawer from the toggle and wires each header item through the private
 * onClick, which closes the drawer before calling the presenter. phone lets the presenter write a
 * number into the header's phone button.
 */
package com.selvelor.app.ui.info

import android.view.View
import com.selvelor.app.R
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentInfoBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.ui.info_screen.InfoMvp
import com.selvelor.domain.mvp.ui.info_screen.InfoPresenter

class InfoFragment : BaseFragmentMvp<InfoMvp.Presenter, InfoMvp.View>
    (R.layout.fragment_info), InfoMvp.View {

    override val binding: FragmentInfoBinding by viewBinding(FragmentInfoBinding::bind)

    /**
     * Built once when the fragment object is constructed, not on first use.
     */
    override val createPresenter = InfoPresenter()

    override fun initListeners(): Unit = with(binding) {
        tvTitle.text(R.string.info)
        ivToggle.onClickListener { drawerLayout.openDrawer(navHeader.root, true) }
        navHeader.apply {
            alcoholTextView.onClick { presenter.onPriceClick() }
            contactsTextView.onClick { presenter.onContactsClick() }
            deliveryTextView.onClick { presenter.onDeliveryClick() }
            infoTextView.onClick { presenter.onInfoClick() }
            phoneButton.onClick { presenter.onCallClick() }
            userAgreementButton.onClick { presenter.onUserAgreementClick() }
        }
    }

    /**
     * Called from the presenter side to show the phone number on the drawer's phone button.
     */
    override fun phone(phone: String) = with(binding.navHeader) {
        phoneButton.setText(phone)
    }

    // Closes the navigation drawer before running the click action.
    private fun View.onClick(onClick: () -> Unit) =
        onClickListener { binding.drawerLayout.closeDrawer(binding.navHeader.root, true); onClick() }
}
