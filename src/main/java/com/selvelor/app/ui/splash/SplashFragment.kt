/*
 * Splash screen fragment bound to the fragment_splash layout that fills the splash MVP view role;
 * it wires no listeners, so this class itself reacts to no user input.
 */
package com.selvelor.app.ui.splash

import com.selvelor.app.R
import com.selvelor.app.base.ui.base.BaseFragmentMvp
import com.selvelor.app.databinding.FragmentSplashBinding
import com.selvelor.app.util.viewBinding
import com.selvelor.domain.mvp.ui.spalsh_screen.SplashMvp
import com.selvelor.domain.mvp.ui.spalsh_screen.SplashPresenter

class SplashFragment :
    BaseFragmentMvp<SplashMvp.Presenter, SplashMvp.View>(R.layout.fragment_splash),
    SplashMvp.View {

    override val binding: FragmentSplashBinding by viewBinding(FragmentSplashBinding::bind)

    override fun initListeners() {

    }

    /**
     * The lazy delegate builds a single presenter on the first read of createPresenter and returns
     * that same instance afterwards.
     */
    override val createPresenter: SplashPresenter by lazy { SplashPresenter() }
}
