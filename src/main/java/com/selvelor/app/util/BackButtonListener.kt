package com.selvelor.app.util

/**
 * Implemented by fragments that take system back first; false lets the activity exit.
 */
interface BackButtonListener {
    fun onBackPressed(): Boolean
}
