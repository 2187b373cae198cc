/*
 * Shows the user-agreement text in a scrollable view next to a navigation drawer whose entries
 * forward clicks to the presenter. The presenter's data arrives through the text and phone view
 * callbacks, which fill the body and the drawer's phone button.
 */
package com.selvelor.app.ui.user_agreement

import android.text.method.ScrollingMovementMethod
import android.view.View
import com.selvelor.app.R
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentTextBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.ui.user_agreement_screen.UserAgreementMvp
import com.selvelor.domain.mvp.ui.user_agreement_screen.UserAgreementPresenter

class UserAgreementFragment :
    BaseFragmentMvp<UserAgreementMvp.Presenter, UserAgreementMvp.View>(R.layout.fragment_text),
    UserAgreementMvp.View {

    override val binding: FragmentTextBinding by viewBinding(FragmentTextBinding::bind)

    /**
     * Sets the title and wires the drawer; every drawer entry goes through the local onClick
     * helper, so the drawer closes before the presenter hears about the click.
     */
    override fun initListeners() = binding.run {
        text(tvTitle, R.string.user_agreement)

        // The toggle uses the plain listener rather than onClick because it has to open the
        // drawer, not close it.
        ivToggle.onClickListener {
            drawerLayout.openDrawer(navHeader.root, true)
        }

        navHeader.alcoholTextView.onClick {
            presenter.onPriceClick()
        }
        navHeader.contactsTextView.onClick {
            presenter.onContactsClick()
        }
        navHeader.deliveryTextView.onClick {
            presenter.onDeliveryClick()
        }
        navHeader.infoTextView.onClick {
            presenter.onInfoClick()
        }
        navHeader.phoneButton.onClick {
            presenter.onCallClick()
        }
        navHeader.userAgreementButton.onClick {
            presenter.onUserAgreementClick()
        }
    }

    override fun text(text: String) {
        // ScrollingMovementMethod lets the TextView scroll its own content, so long agreement text
        // can be read without a surrounding ScrollView.
        binding.textView.movementMethod = ScrollingMovementMethod()
        binding.textView.isVerticalScrollBarEnabled = true
        binding.textView.text = text
    }

    override fun phone(phone: String) {
        binding.navHeader.phoneButton.text = phone
    }

    // Closes the navigation drawer before running the click action
    private fun View.onClick(
        action: () -> Unit
    ) {
        this.onClickListener {
            binding.drawerLayout.closeDrawer(binding.navHeader.root, true)
            action()
        }
    }

    /**
     * Unlike the splash screen, this presenter is created eagerly when the fragment object is
     * constructed.
     */
    override val createPresenter: UserAgreementPresenter = UserAgreementPresenter()
}
