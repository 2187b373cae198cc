/*
 * Exposes the app-wide components through one static instance.
 */
package com.selvelor.domain.component

import com.selvelor.domain.data.local.Preferences

interface ComponentProvider {

    val dataRepository: DataRepository

    val navigation: Navigation

    val appSchedulers: AppSchedulers

    val basket: Basket

    val preferences: Preferences

    companion object {
        /**
         * inject must run before getInstance. Reading earlier throws
         * UninitializedPropertyAccessException, and a later inject replaces the instance.
         */
        private lateinit var instance: ComponentProvider

        fun inject(instance: ComponentProvider) {
            synchronized(this) {
                this.instance = instance
            }
        }

        fun getInstance(): ComponentProvider = instance
    }
}
