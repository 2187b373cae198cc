/*
 * Declares the view and presenter contracts for the splash screen.
 */
package com.selvelor.domain.mvp.ui.spalsh_screen

import com.selvelor.domain.mvp.base.ui.BaseMvp

interface SplashMvp {

    interface View : BaseMvp.BaseView {
        fun initListeners()
    }

    interface Presenter : BaseMvp.BasePresenter<View>
}
