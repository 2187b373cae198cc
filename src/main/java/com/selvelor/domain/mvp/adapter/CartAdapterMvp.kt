/*
 * Cart list adapter and presenter contracts, adding nothing to the base pair.
 */
package com.selvelor.domain.mvp.adapter

import com.selvelor.domain.mvp.base.adapter.BaseAdapterMvp

interface CartAdapterMvp {

    interface Adapter : BaseAdapterMvp.BaseAdapter {  }

    interface Presenter : BaseAdapterMvp.BasePresenter<Adapter>
}
