/*
 * Turns each ViewPager2 page into a ContainerFragment. A subclass maps a position to a
 * FragmentName in customCreateFragment, and createFragment wraps that value with
 * ContainerFragmentBuilder. The extra constructors bind either to an activity's support fragment
 * manager or to a fragment's child fragment manager, along with its lifecycle.
 */
package com.selvelor.app.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class BaseFragmentStateAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    constructor(activity: FragmentActivity) : this(activity.supportFragmentManager, activity.lifecycle)
    constructor(fragment: Fragment) : this(fragment.childFragmentManager, fragment.lifecycle)

    abstract fun customCreateFragment(position: Int): FragmentName

    override fun createFragment(position: Int): ContainerFragment {
        val enum = customCreateFragment(position)

        return ContainerFragmentBuilder(enum)
            .build()
    }
}
