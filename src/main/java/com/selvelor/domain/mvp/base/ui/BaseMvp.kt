/*
 * Screen view and presenter contracts: a presenter is attached to one view, receives lifecycle
 * callbacks, and reports whether it handled a back press.
 */
package com.selvelor.domain.mvp.base.ui

interface BaseMvp {

    interface BaseView {

    }

    interface BasePresenter<V : BaseView> {

        fun onCreate(): Unit?

        fun onStart(): Unit?

        fun onStop(): Unit?

        fun onResume(): Unit?

        fun onRestart(): Unit?

        fun onBackPressed(): Boolean

        fun attachView(view: V)

        fun detachView()
    }
}
