/*
 * Shared presenter base that holds its view weakly, collects Rx subscriptions, and exposes app
 * components from the ComponentProvider singleton. Until attachView runs, view is null, so
 * subclasses reach the view through safe calls. Subscriptions added through subscriptions() live
 * until detachView, which disposes them while leaving the container usable for a later attach.
 * Lifecycle hooks other than onCreate do nothing by default, and back presses are not consumed.
 */
package com.selvelor.domain.mvp.base.ui

import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.component.Basket
import com.selvelor.domain.component.ComponentProvider
import com.selvelor.domain.component.DataRepository
import com.selvelor.domain.component.Navigation
import com.selvelor.domain.data.local.Preferences

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.lang.ref.WeakReference

abstract class BasePresenterImpl<V : BaseMvp.BaseView> : BaseMvp.BasePresenter<V> {

    /**
     * Weak, so a presenter that outlives its view does not keep the view in memory.
     */
    private var viewRef: WeakReference<V>? = null

    private val subscriptions = CompositeDisposable()

    private val componentProvider = ComponentProvider.getInstance()
    protected val preferences: Preferences = componentProvider.preferences
    protected val dataRepository: DataRepository = componentProvider.dataRepository

    protected val view: V?
        get() = viewRef?.get()

    protected val schedulers: AppSchedulers
        get() = componentProvider.appSchedulers

    protected val modo: Navigation
        get() = componentProvider.navigation

    protected val basket: Basket
        get() = componentProvider.basket

    protected fun subscriptions(add: () -> Disposable) {
        subscriptions.add(add())
    }

    override fun onStart() {

    }

    override fun onStop() {

    }

    override fun onRestart() {

    }

    override fun onResume() {

    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * The message reaches the view only if it implements InformativeView; otherwise nothing is
     * shown.
     */
    protected fun showMessage(textResId: Int){
        (view as? InformativeView)?.showInfoMessage(textResId)
    }

    protected fun showMessage(text: String){
        (view as? InformativeView)?.showInfoMessage(text)
    }



    override fun attachView(view: V) {
        viewRef = WeakReference(view)
    }

    override fun detachView() {
        viewRef?.clear()
        subscriptions.clear()
    }
}
