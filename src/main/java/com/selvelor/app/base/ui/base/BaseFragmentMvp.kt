package com.selvelor.app.base.ui.base

import android.os.Bundle
import android.view.View
import com.selvelor.domain.mvp.base.ui.BaseMvp

/**
 * A fragment that is the view of its presenter: attached and created once the binding exists,
 * detached when the view is destroyed.
 */
abstract class BaseFragmentMvp<P : BaseMvp.BasePresenter<V>, V : BaseMvp.BaseView>(viewId: Int) :
    BaseFragment(viewId) {

    abstract val createPresenter: P

    protected val presenter: P
        get() = createPresenter

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(this as V)
        presenter.onCreate()
    }

    override fun onStart() {
        super.onStart()
        presenter.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onStop() {
        presenter.onStop()
        super.onStop()
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    open fun onBackPressed(): Boolean = presenter.onBackPressed()
}
