/*
 * Hosts the app's single fragment container and drives navigation from the shared modo instance.
 * onCreate sets up modo with the saved bundle and the splash screen, and onSaveInstanceState
 * writes modo's state back into the bundle. The renderer is attached only between onResume and
 * onPause. Back presses go first to the visible fragment if it implements BackButtonListener;
 * otherwise the callback removes itself and calls modo.exit(). On API 33+ a platform callback
 * forwards to the same dispatcher. Info messages are shown as toasts.
 */
package com.selvelor.app.ui

import android.os.Build
import android.os.Bundle
import android.window.OnBackInvokedCallback
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.github.terrakok.modo.android.ModoRender
import com.github.terrakok.modo.android.init
import com.github.terrakok.modo.android.saveState
import com.github.terrakok.modo.exit
import com.selvelor.app.R
import com.selvelor.app.databinding.ActivityContainerBinding
import com.selvelor.app.util.BackButtonListener
import com.selvelor.app.util.toast
import com.selvelor.domain.component.ComponentProvider
import com.selvelor.domain.mvp.base.ui.InformativeView

class MainActivity : AppCompatActivity(), InformativeView {

    val contentView by lazy(LazyThreadSafetyMode.NONE) { ActivityContainerBinding.inflate(layoutInflater) }
    /**
     * Taken from the ComponentProvider singleton, so the navigation state outlives this activity;
     * the activity only renders it.
     */
    private val modo = ComponentProvider.getInstance().navigation.modo
    private val modoRender by lazy { ModoRender(this, R.id.container) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView.root)

        modo.init(
            savedInstanceState,
            ComponentProvider.getInstance().navigation.splashScreen
        )

        val backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Only the first visible fragment is asked. If none is visible, currentFragment is
                // null and the else branch exits.
                val currentFragment = supportFragmentManager.fragments.find { it.isVisible }

                if (currentFragment is BackButtonListener) {
                    // False means the fragment did not consume the press. The callback is removed
                    // before exiting so it cannot intercept any later dispatch.
                    if (currentFragment.onBackPressed().not()) {
                        this.remove()
                        modo.exit()
                    }
                } else {
                    this.remove()
                    modo.exit()
                }
            }
        }

        // Starts as a no-op so the ON_DESTROY handler also works below API 33. It is reassigned
        // only when the platform callback is registered.
        var removeInvokedCallback: () -> Unit = {}

        this.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    backPressedCallback.remove()
                    removeInvokedCallback.invoke()
                }
            }
        })

        onBackPressedDispatcher.addCallback(LifecycleOwner { lifecycle }, backPressedCallback)

        // On API 33+ back gestures are also routed through the platform back dispatcher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && lifecycle.currentState != Lifecycle.State.DESTROYED) {
            // Routes platform back gestures into onBackPressedDispatcher, so backPressedCallback
            // handles both paths. Priority 0 is the default priority.
            val invokedCallback = OnBackInvokedCallback { onBackPressedDispatcher.onBackPressed() }
            removeInvokedCallback = { onBackInvokedDispatcher.unregisterOnBackInvokedCallback(invokedCallback) }
            onBackInvokedDispatcher.registerOnBackInvokedCallback(0, invokedCallback)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPause: modo has a renderer only while the activity is resumed.
        modo.render = modoRender
    }

    override fun onPause() {
        modo.render = null
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        modo.saveState(outState)
    }

    override fun showInfoMessage(message: String?) {
        // Null and blank messages are ignored. The !! cannot throw, because null was excluded
        // first.
        if (message.isNullOrBlank().not()) toast(message!!)
    }

    /**
     * This overload takes a string resource id; null is ignored.
     */
    override fun showInfoMessage(message: Int?) {
        if (message == null) return
        toast(message)
    }
}
