/*
 * Views that can show short informational messages, by resource id or text.
 */
package com.selvelor.domain.mvp.base.ui

interface InformativeView {

    fun showInfoMessage(message: Int?)

    fun showInfoMessage(message: String?)
}
