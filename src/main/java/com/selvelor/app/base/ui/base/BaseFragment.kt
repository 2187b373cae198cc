/*
 * Base for fragments created from a layout resource. It fills argument fields through FragmentArgs
 * when the fragment is created, passes the binding's root view to the activity's setupUI once the
 * view exists, and forwards info messages to the host activity.
 */
package com.selvelor.app.base.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.hannesdorfmann.fragmentargs.FragmentArgs
import com.selvelor.app.util.setupUI
import com.selvelor.domain.mvp.base.ui.InformativeView

abstract class BaseFragment(layoutResId: Int) : Fragment(layoutResId), InformativeView {

    /**
     * Read in onViewCreated, so subclasses must be able to supply it by then.
     */
    abstract val binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FragmentArgs.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.setupUI(binding.root)
    }

    /**
     * The message is dropped silently when the fragment is detached or its activity does not
     * implement InformativeView.
     */
    override fun showInfoMessage(message: String?) {
        (activity as? InformativeView)?.showInfoMessage(message)
    }

    override fun showInfoMessage(message: Int?) {
        (activity as? InformativeView)?.showInfoMessage(message)
    }

}
