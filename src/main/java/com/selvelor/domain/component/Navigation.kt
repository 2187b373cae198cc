/*
 * Declares screen navigation by AppScreens value, dial and browser launches, and a class-keyed
 * hand-over of models between screens, all backed by a Modo instance.
 */
package com.selvelor.domain.component

import com.github.terrakok.modo.Modo
import com.github.terrakok.modo.Screen
import com.selvelor.domain.data.entity.enams.AppScreens
import kotlin.reflect.KClass

interface Navigation {

    val modo: Modo

    val splashScreen: Screen

    fun back()
    fun exit()
    fun backToRoot()
    fun backTo(screen: AppScreens): Boolean

    fun forward(screen: AppScreens, vararg screens: AppScreens)
    fun newStack(screen: AppScreens, vararg screens: AppScreens)
    fun replace(screen: AppScreens, vararg screens: AppScreens)

    fun dial(phone: String = "+7 000 000-00-00")
    fun browser(url: String)

    /**
     * In NavigationImpl, a stored model is removed on its first read through model.
     */
    fun <T> addModel(kClass: KClass<*>, model: T)
    fun <T> model(kClass: KClass<*>): T?
}
