/*
 * A read-only property delegate that gives a fragment its view binding. It builds the binding with
 * the supplied factory, usually a binding class's bind, and caches it against the fragment's
 * current view.
 */
package com.selvelor.app.util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read, and binds again once the fragment has a new view.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // requireView throws outside the view's lifetime, so the property can't be read before the
        // view exists or after it is destroyed.
        val view = fragment.requireView()
        binding?.takeIf { it.root === view }?.let { return it }
        return viewBindingFactory(view).also { binding = it }
    }
}

/**
 * Both functions compile to a static viewBinding(Fragment, Function1), so this one gets a
 * different JVM name to avoid the clash.
 */
@JvmName("viewBindingOf")
fun <T : ViewBinding> viewBinding(fragment: Fragment, viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(fragment, viewBindingFactory)

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
