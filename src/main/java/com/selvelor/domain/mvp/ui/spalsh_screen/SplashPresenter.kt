/*
 * On creation, the presenter moves straight on to the MAIN screen through modo, without touching
 * the view.
 */
package com.selvelor.domain.mvp.ui.spalsh_screen

import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl

class SplashPresenter : BasePresenterImpl<SplashMvp.View>(), SplashMvp.Presenter {

    override fun onCreate() {
        modo.forward(AppScreens.MAIN)
    }
}
