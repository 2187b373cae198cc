/*
 * Implements Navigation on top of a Modo instance. Each AppScreens value is wrapped in
 * Screens.Screen before it goes to Modo's forward, newStack or replace, and dial and browser
 * intents go through launch. A class-keyed map passes one value from one screen to the next.
 */
package com.selvelor.core.navigation

import android.content.Context
import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.Screen
import com.github.terrakok.modo.android.AppReducer
import com.github.terrakok.modo.android.LogReducer
import com.github.terrakok.modo.android.launch
import com.github.terrakok.modo.back
import com.github.terrakok.modo.backTo
import com.github.terrakok.modo.backToRoot
import com.github.terrakok.modo.exit
import com.github.terrakok.modo.forward
import com.github.terrakok.modo.newStack
import com.github.terrakok.modo.replace
import com.selvelor.domain.component.Navigation
import com.selvelor.domain.data.entity.enams.AppScreens
import kotlin.reflect.KClass

class NavigationImpl(context: Context) : Navigation {

    /**
     * Built on first access, which is when the context gets captured; the AppReducer is wrapped in
     * a LogReducer.
     */
    override val modo: Modo by lazy {
        Modo(LogReducer(AppReducer(context)))
    }

    /**
     * A new Screens.Screen for SPLASH is created on every read.
     */
    override val splashScreen: Screen
        get() = Screens.Screen(AppScreens.SPLASH)

    /**
     * Keyed by class, so a second addModel with the same key overwrites the first value.
     */
    private val model: MutableMap<KClass<*>, Any> = mutableMapOf()

    override fun <T> addModel(kClass: KClass<*>, model: T) {
        this.model[kClass] = model as Any
    }

    // Models are handed over once: reading one removes it.
    @Suppress("UNCHECKED_CAST")
    override fun <T> model(kClass: KClass<*>): T? {
        // A missing key yields null, and because the cast is unchecked, a value of the wrong type
        // only fails where the caller uses it.
        val data = model[kClass]
        model.remove(kClass)
        return data as T
    }

    override fun back() {
        modo.back()
    }

    override fun backTo(screen: AppScreens): Boolean {
        // Matches by enum name, the same id Screens.Screen gives AppScreen; true is returned
        // without looking at Modo's outcome.
        modo.backTo(screen.name)
        return true
    }

    override fun backToRoot() {
        modo.backToRoot()
    }

    override fun exit() {
        modo.exit()
    }

    override fun forward(screen: AppScreens, vararg screens: AppScreens) {
        modo.forward(Screens.Screen(screen), *screens.toScreens())
    }

    override fun newStack(screen: AppScreens, vararg screens: AppScreens) {
        modo.newStack(Screens.Screen(screen), *screens.toScreens())
    }

    override fun replace(screen: AppScreens, vararg screens: AppScreens) {
        modo.replace(Screens.Screen(screen), *screens.toScreens())
    }

    override fun browser(url: String) {
        modo.launch(Screens.browser(url))
    }

    override fun dial(phone: String) {
        modo.launch(Screens.dial(phone))
    }

    private fun Array<out AppScreens>.toScreens(): Array<Screen> =
        map<AppScreens, Screen> { Screens.Screen(it) }.toTypedArray()
}
