/*
 * Drives the cart screen: it mirrors the basket's products into the list adapter, turns add,
 * delete and remove taps into basket updates, and keeps the order, delivery and total prices on
 * screen in step. Prices are recomputed from the basket after every change. The delivery fee comes
 * from a config loaded asynchronously and depends on the order's isWithinMRR flag.
 */
package com.selvelor.domain.mvp.ui.cart_screen

import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl
import kotlin.math.roundToInt

class CartPresenter : BasePresenterImpl<CartMvp.View>(), CartMvp.Presenter,
        ProductsAdapterMvp.Presenter {

    override var adapter: ProductsAdapterMvp.Adapter? = null

    /**
     * Delivery fee; it is 0 until the config arrives, so the first total shown equals the order
     * price.
     */
    private var deliveryPrice = 0

    override fun onCreate() = view?.let {
        loadConfig()
        it.initListeners()
        it.initCartAdapter(this)
        updatePrice()
    }



    override fun onDialClick() {
        modo.dial()
    }

    override fun onOrderClick() {
        modo.forward(AppScreens.ORDER)
    }

    override fun onBackPressed(): Boolean {
        return modo.backTo(AppScreens.MAIN)
    }

    override fun attachAdapter(adapter: ProductsAdapterMvp.Adapter) {
        this.adapter = adapter
    }

    override fun detachAdapter() {
        adapter = null
    }

    /**
     * Fills the list with copies, so count changes made on rows do not alter the basket's own
     * products.
     */
    override fun onAdapterCreated() = adapter?.let {
        it.items.clear()
        it.items.addAll(
            basket.order.products.map { product ->  product.copy() }
        )
        it.notifyDataSetChanged()
    }

    override fun onItemClick(item: Product) {
    }

    /**
     * Counts never go below 1 here; a product leaves the cart only through onBasketClick.
     */
    override fun onDeleteClick(item: Product) {
        if (item.count > 1) {
            val orderCount = basket.removeFromBasket(item)
            updateItem(item, orderCount)
        }
    }

    override fun onAddClick(item: Product): Unit? {
        return updateItem(item, basket.addToBasket(item))
    }

    override fun onBasketClick(item: Product, position: Int) = adapter?.let { adapter ->
        basket.removeAllFromBasket(item)

        // Rows are matched by article rather than by equality because they hold copies of the
        // basket products.
        val indexOf = adapter.items.indexOfFirst {
            it.article == item.article
        }
        if (indexOf >-1) {
            adapter.items.removeAt(indexOf)
            adapter.notifyItemRemoved(indexOf)
        }

        updatePrice()

        if (adapter.items.isEmpty()) {
            view?.showToastEmptyBasket()
            modo.back()
        }
    }

    /**
     * Sum of price × count, e.g. 2 × 10.4 + 1 × 5.0 = 25.8, which rounds to 26.
     */
    private val orderPrice
        get() = basket.order.products.fold(0F) { acc, product ->
            acc + product.price * product.count
        }.roundToInt()



    /**
     * On error nothing happens, and the delivery fee keeps its previous value.
     */
    private fun loadConfig() {
        subscriptions {
            dataRepository.config.load()
                .observeOn(schedulers.ui)
                .subscribe(
                    this::onSuccess,
                    {}
                )
        }
    }

    private fun onSuccess(item: ConfigPresent) {
        deliveryPrice = if (basket.order.isWithinMRR) item.priceMkad
        else item.priceOutMkad
        updatePrice()
    }

    private fun updatePrice() {
        view?.orderPrice(orderPrice)
        view?.totalPrice(orderPrice + deliveryPrice)
        view?.deliveryPrice(deliveryPrice)
    }

    private fun updateItem(item: Product, count: Int) = adapter?.let {
        val indexOf = it.items.indexOf(item)
        it.items[indexOf].count = count
        it.notifyItemChanged(indexOf)
        updatePrice()
    }
}
