/*
 * A generic RecyclerView adapter that ties a ViewBinding row layout to an MVP presenter. Attaching
 * to a RecyclerView gives the presenter this adapter first and then calls onAdapterCreated, and
 * detaching drops that link before the base cleanup runs. Subclasses inflate their binding in
 * layout() and fill it per position in onCreateView, which onBindViewHolder calls on the holder's
 * binding.
 */
package com.selvelor.app.base.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.selvelor.domain.mvp.base.adapter.BaseAdapterMvp.BaseAdapter
import com.selvelor.domain.mvp.base.adapter.BaseAdapterMvp.BasePresenter

abstract class BaseRecyclerAdapter<T : ViewBinding, P : BasePresenter<A>, A : BaseAdapter>(
    protected val presenter: P
) : RecyclerView.Adapter<ViewHolder<T>>(),
    BaseAdapter {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        presenter.attachAdapter(this as A)
        presenter.onAdapterCreated()
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        presenter.detachAdapter()
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Every view type gets the same binding, since viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<T> {
        return ViewHolder(
            bindingView = parent.layout()
        )
    }

    override fun onBindViewHolder(holder: ViewHolder<T>, position: Int) {
        holder.binding.onCreateView(position)
    }

    /**
     * Helpers for subclasses that give an inflater from the parent's context and the context
     * behind a binding's root view.
     */
    protected fun ViewGroup.layoutInflater(): LayoutInflater {
        return LayoutInflater.from(context)
    }

    protected fun ViewBinding.getContext(): Context = root.context

    abstract fun T.onCreateView(position: Int)

    protected abstract fun ViewGroup.layout(): T
}
