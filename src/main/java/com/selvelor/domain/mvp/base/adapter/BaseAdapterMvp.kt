/*
 * Contracts that let a presenter drive a list adapter. The presenter keeps the adapter it is given
 * and asks it to redraw all rows, one changed row or a removed row.
 */
package com.selvelor.domain.mvp.base.adapter

interface BaseAdapterMvp {

    interface BaseAdapter {
        fun notifyDataSetChanged()
        fun notifyItemChanged(position: Int)
        fun notifyItemRemoved(position: Int)
    }

    interface BasePresenter<A : BaseAdapter> {

        /**
         * Set between attachAdapter and detachAdapter, while the list shows.
         */
        var adapter: A?

        fun attachAdapter(adapter: A)

        fun detachAdapter()

        fun onAdapterCreated(): Unit?
    }
}
