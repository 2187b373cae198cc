/*
 * Drives a screen listing products of one type and also acts as the list adapter's presenter. Once
 * an adapter is attached, onAdapterCreated loads the price list, and updateAdapter fills the
 * adapter with this type's products. Row clicks change counts in the adapter and the basket or
 * open the detail screen. The adapter field is null before attach and after detach, and list
 * updates then do nothing.
 */
package com.selvelor.domain.mvp.ui.detail_category_screen

import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl
import com.selvelor.domain.mvp.ui.product_detail_screen.ProductDetailPresenter

class DetailCategoryPresenter : BasePresenterImpl<DetailCategoryMvp.View>(), DetailCategoryMvp.Presenter, ProductsAdapterMvp.Presenter {

    override var adapter: ProductsAdapterMvp.Adapter? = null

    /**
     * Read once at construction from the model stored for this presenter class, falling back to
     * WHISKY when none is stored.
     */
    private val type: ProductType = modo.model(this::class) ?: ProductType.WHISKY

    override fun onCreate() {
        view?.title(type)
        view?.initListeners()
        view?.initProductsAdapter(this)
    }

    override fun onCallClick() {
        modo.dial()
    }

    override fun onCartClick() =
        if (basket.order.products.isEmpty()) view?.showToastEmptyBasket()
        else modo.forward(AppScreens.CART)

    override fun onBackPressed() = modo.backTo(AppScreens.MAIN)

    /**
     * Loading waits until the adapter exists, because updateAdapter makes no change while none is
     * attached.
     */
    override fun onAdapterCreated() {
        subscriptions {
            dataRepository.price.load()
                    .observeOn(schedulers.ui)
                    .subscribe(this::updateAdapter) { err ->
                        println("!!!!!!!!!!!!! ${err.message}")
                        showMessage("Не удалось загрузить прайс")
                    }
        }
    }

    override fun onDeleteClick(item: Product) = updateItem(item, basket.removeFromBasket(item))

    override fun onBasketClick(item: Product, position: Int) {
        basket.addAllToBasket(item)
        view?.showMessageActionable("Товар добавлен в корзину")
    }

    /**
     * Raises the item's own count first and then copies it to its row, so a count of 2 becomes 3.
     */
    override fun onAddClick(item: Product): Unit? {
        item.count = item.count + 1
        return updateItem(item, item.count)
    }

    private fun updateItem(item: Product, count: Int) =
        adapter?.let {
            val index = it.items.indexOf(item)
            it.items[index].count = count
            it.notifyItemChanged(index)
        }

    override fun onItemClick(item: Product) {
        // Stores the item for ProductDetailPresenter before navigating, the same way this
        // presenter reads its own type.
        modo.addModel(ProductDetailPresenter::class, item)
        modo.forward(AppScreens.DETAIL_PRODUCT)
    }

    /**
     * Keeps only this screen's type, resets each count to 1 and sorts by ascending price, so
     * prices 500 and 300 show 300 first. Returns null when no adapter is attached.
     */
    internal fun updateAdapter(products: List<Product>): Unit? {
        val adapter = adapter ?: return null
        adapter.items.clear()
        adapter.items.addAll(products.filter { it.type == type }.onEach { it.count = 1 }.sortedBy { it.price })
        adapter.notifyDataSetChanged()
        return Unit
    }

    override fun attachAdapter(adapter: ProductsAdapterMvp.Adapter) {
        this.adapter = adapter
    }

    override fun detachAdapter() {
        adapter = null
    }
}
