/*
 * Serves the app's shared components through the ComponentProvider properties, each built on first
 * read and reused after that; onCreate hands this instance to ComponentProvider.inject once the
 * base Application setup has run.
 */
package com.selvelor.app

import android.app.Application
import com.selvelor.core.data.BasketImpl
import com.selvelor.core.data.DataRepositoryImpl
import com.selvelor.core.data.local.PreferencesImpl
import com.selvelor.core.navigation.NavigationImpl
import com.selvelor.core.scheduler.AppSchedulersImpl
import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.component.Basket
import com.selvelor.domain.component.ComponentProvider
import com.selvelor.domain.component.DataRepository
import com.selvelor.domain.component.Navigation
import com.selvelor.domain.data.local.Preferences

class App : Application(), ComponentProvider {

    override val appSchedulers: AppSchedulers by lazy { AppSchedulersImpl() }

    override val basket: Basket by lazy { BasketImpl() }

    override val preferences: Preferences by lazy { PreferencesImpl(this) }

    override val navigation: Navigation by lazy { NavigationImpl(this) }

    /**
     * The first read here also builds appSchedulers, preferences and basket, so the repository
     * shares the same single instances that the provider exposes.
     */
    override val dataRepository: DataRepository by lazy {
        DataRepositoryImpl(this, appSchedulers, preferences, basket)
    }

    override fun onCreate() {
        super.onCreate()
        ComponentProvider.inject(this)
    }
}
