/*
 * Shows a contacts page, a title plus one body of text inside a navigation drawer, and passes
 * every drawer menu tap to the presenter. The presenter writes data back through phone and text,
 * and each drawer entry is wired with the local onClick infix.
 */
package com.selvelor.app.ui.contacts

import android.view.View
import com.selvelor.app.R
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentTextBinding
import com.selvelor.app.util.onClickListener
import com.selvelor.app.util.text
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.ui.contacts_screen.ContactsMvp
import com.selvelor.domain.mvp.ui.contacts_screen.ContactsPresenter

class ContactsFragment : BaseFragmentMvp<ContactsMvp.Presenter, ContactsMvp.View>(R.layout.fragment_text), ContactsMvp.View {

    /**
     * Built once, when the fragment itself is constructed; the drawer listeners call the inherited
     * presenter rather than this field.
     */
    override val createPresenter: ContactsPresenter = ContactsPresenter()

    override val binding by viewBinding(FragmentTextBinding::bind)

    override fun initListeners() {
        with(binding) {
            setupListeners()
        }
    }

    private fun FragmentTextBinding.setupListeners() {
        tvTitle.text(R.string.contacts)

        // navHeader.root is passed as the drawer view, the same view that onClick later closes, so
        // it must stay a drawer child of drawerLayout.
        ivToggle.onClickListener { drawerLayout.openDrawer(navHeader.root, true) }

        navHeader.run {
            alcoholTextView onClick { presenter.onPriceClick() }
            contactsTextView onClick { presenter.onContactsClick() }
            deliveryTextView onClick { presenter.onDeliveryClick() }
            infoTextView onClick { presenter.onInfoClick() }
            phoneButton onClick { presenter.onCallClick() }
            userAgreementButton onClick { presenter.onUserAgreementClick() }
        }
    }

    /**
     * Fills the drawer's phone button, the same view that also triggers onCallClick.
     */
    override fun phone(phone: String) {
        binding.navHeader.phoneButton.text = phone
    }

    override fun text(text: String) {
        binding.textView.text = text
    }

    // Closes the navigation drawer before running the menu action
    private infix fun View.onClick(function: () -> Unit) {
        onClickListener {
            // With animate set to true, closeDrawer only starts the slide, so function() runs
            // right away without waiting for the drawer to finish closing.
            binding.drawerLayout.closeDrawer(binding.navHeader.root, true)
            function()
        }
    }
}
