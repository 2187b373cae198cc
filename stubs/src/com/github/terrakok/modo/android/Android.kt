// Stand-in for the Android part of the Modo navigation library (com.github.terrakok.modo.android),
// which no registry here serves: only the members this project calls, written from its callers.
package com.github.terrakok.modo.android

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.NavigationAction
import com.github.terrakok.modo.NavigationReducer
import com.github.terrakok.modo.NavigationRender
import com.github.terrakok.modo.NavigationState
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.reduceStack

/**
 * A screen shown as a fragment; Parcelable, so the stack can be saved with the activity.
 */
abstract class AppScreen(override val id: String) : Screen, Parcelable {
    abstract fun create(): Fragment
}

/**
 * A screen of another app, started from an intent.
 */
class ExternalScreen(val intent: () -> Intent)

data class Launch(val screen: ExternalScreen) : NavigationAction

fun Modo.launch(screen: ExternalScreen) = dispatch(Launch(screen))

/**
 * Starts external screens and hands the stack actions to reduceStack.
 */
class AppReducer(private val context: Context) : NavigationReducer {
    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState {
        if (action !is Launch) return reduceStack(action, state)
        val intent = action.screen.intent()
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        return state
    }
}

class LogReducer(private val origin: NavigationReducer) : NavigationReducer {
    override fun invoke(action: NavigationAction, state: NavigationState): NavigationState =
        origin.invoke(action, state).also { Log.d("Modo", "$action -> ${it.chain.map(Screen::id)}") }
}

/**
 * Shows the top screen in the container: one back-stack entry per screen, so going back pops to the
 * previous fragment with its state. An empty stack finishes the activity.
 */
class ModoRender(private val activity: FragmentActivity, private val containerId: Int) : NavigationRender {

    private val fragmentManager get() = activity.supportFragmentManager

    /**
     * The ids of the entries committed so far; at first those that the fragment manager restored.
     */
    private var shown: List<String>? = null

    override fun invoke(state: NavigationState) {
        val current = shown ?: List(fragmentManager.backStackEntryCount) {
            fragmentManager.getBackStackEntryAt(it).name.orEmpty()
        }
        val target = state.chain.map(Screen::id)
        shown = target
        if (target.isEmpty()) return activity.finish()
        val same = current.zip(target).takeWhile { (old, new) -> old == new }.size
        repeat(current.size - same) { fragmentManager.popBackStack() }
        state.chain.drop(same).forEach { screen ->
            // Reordering lets a pop and the push after it run as one, so a screen only passed over
            // (such as the splash under a replaced main screen) gets no view.
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(containerId, (screen as AppScreen).create(), screen.id)
                .addToBackStack(screen.id)
                .commit()
        }
    }
}

private const val KEY_STACK = "modo.stack"

/**
 * Restores the stack that saveState wrote, or starts with rootScreen.
 */
fun Modo.init(savedInstanceState: Bundle?, rootScreen: Screen) {
    savedInstanceState?.classLoader = AppScreen::class.java.classLoader
    val saved = savedInstanceState?.getParcelableArrayList<Parcelable>(KEY_STACK)
    state = NavigationState(saved?.map { it as Screen } ?: listOf(rootScreen))
}

fun Modo.saveState(outState: Bundle) {
    outState.putParcelableArrayList(KEY_STACK, ArrayList(state.chain.filterIsInstance<Parcelable>()))
}
