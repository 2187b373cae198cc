/*
 * A fragment that hosts each pager page, inflating pager_fragment_container and exposing its
 * binding through a view-binding delegate. fragmentName is lateinit, so reading it before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package com.selvelor.app.base.adapter

import android.os.Bundle
import android.view.View
import com.selvelor.app.R
import com.selvelor.app.base.ui.base.BaseFragment
import com.selvelor.app.databinding.PagerFragmentContainerBinding
import com.selvelor.app.util.FragmentViewBindingDelegate
import com.selvelor.app.util.viewBinding

class ContainerFragment : BaseFragment(R.layout.pager_fragment_container) {

    private val bindingDelegate: FragmentViewBindingDelegate<PagerFragmentContainerBinding> =
        viewBinding(this, PagerFragmentContainerBinding::bind)
    override val binding: PagerFragmentContainerBinding by bindingDelegate

    lateinit var fragmentName: FragmentName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
