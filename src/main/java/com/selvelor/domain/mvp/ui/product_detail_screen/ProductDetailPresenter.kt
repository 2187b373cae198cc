/*
 * Drives the product detail screen. onCreate takes the Product that modo holds for this presenter,
 * or a default one, fills every view field, and then shows the price multiplied by the chosen
 * count. The plus and minus buttons change only this local count, and the add button sends the
 * product to the shared basket. Once the adapter exists, loaded prices fill a short related list
 * with randomly chosen NEED products, and taps on that list update either the basket or the row's
 * count.
 */
package com.selvelor.domain.mvp.ui.product_detail_screen

import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.entity.enams.AppScreens
import com.selvelor.domain.data.entity.enams.ProductType
import com.selvelor.domain.mvp.adapter.ProductsAdapterMvp
import com.selvelor.domain.mvp.base.ui.BasePresenterImpl
import kotlin.random.Random

class ProductDetailPresenter : BasePresenterImpl<ProductDetailMvp.View>(), ProductDetailMvp.Presenter, ProductsAdapterMvp.Presenter {
    private lateinit var product: Product

    override var adapter: ProductsAdapterMvp.Adapter? = null

    /**
     * The loaded list goes to updateAdapter on the UI scheduler; errors are only printed.
     */
    override fun onAdapterCreated() {
        subscriptions{
            dataRepository.price
                .load()
                .observeOn(schedulers.ui)
                .subscribe(this::updateAdapter, { e ->
                    println("!!!!!!!!!!!!! ${e.message}")
                })
        }
    }

    override fun onBasketClick(item: Product, position: Int) {
        basket.addAllToBasket(item)
        view?.showMessageActionable("Товар добавлен в корзину")
    }

    override fun onCreate() {
        // Uses a copy of the stored model when there is one, and otherwise a default Product.
        product = modo.model<Product>(ProductDetailPresenter::class)?.copy() ?: Product()
        view?.toolbarTitle(product.type)
        view?.initAdapter(this)
        view?.initListeners()
        view?.icon(product.iconUrl)
        view?.name(product.name)
        view?.description(product.description)
        view?.country(product.country)
        view?.type(product.type.group)
        view?.weight(product.weight)
        view?.provider(product.provider)
        updatePriceAndCount()
    }

    override fun onMinusClick() {
        // The count never drops below 1; at 1 the minus button dims to 0.4, so going from 2 to 1
        // gives alpha 0.4.
        if (product.count > 1) --product.count
        view?.minusImageButtonAlpha = if (product.count > 1) 1f else 0.4f
        updatePriceAndCount()
    }

    override fun onPlusClick() {
        view?.also {
            // The count changes only while a view is attached.
            ++product.count
            it.minusImageButtonAlpha = if (product.count > 1) 1f else 0.4f
        }
        updatePriceAndCount()
    }

    override fun onAddClick() {
        basket.addAllToBasket(product)
    }

    override fun onCallClick() {
        modo.dial()
    }

    /**
     * With an empty basket a toast is shown instead of opening the cart.
     */
    override fun onCartClick() { if(basket.order.products.isEmpty()) {
        view!!.showToastEmptyBasket()
    } else {
        modo.forward(AppScreens.CART)
    }
    }

    override fun onToggleClick(): Boolean {
        return onBackPressed()
    }

    /**
     * Back and toolbar toggle both return to the category screen.
     */
    override fun onBackPressed(): Boolean {
        return modo.backTo(AppScreens.DETAIL_CATEGORY)
    }

    override fun attachAdapter(adapter: ProductsAdapterMvp.Adapter) {
        this.adapter = adapter
    }

    override fun detachAdapter() {
        this.adapter = null
    }

    /**
     * The value returned by removeFromBasket becomes the row's new count.
     */
    override fun onDeleteClick(item: Product) = updateItem(item, basket.removeFromBasket(item))

    /**
     * Returns null when no adapter is attached, otherwise Unit.
     */
    override fun onAddClick(item: Product): Unit? {
        item.count++
        return updateItem(item, item.count)
    }

    /**
     * Stores the tapped item as the model that the next detail screen's onCreate reads.
     */
    override fun onItemClick(item: Product) {
        modo.addModel(ProductDetailPresenter::class, item)
        modo.forward(AppScreens.DETAIL_PRODUCT)
    }

    private fun updateAdapter(list: List<Product>) {
        val adapter = adapter ?: return
        // For NEED prices 5, 3 and 9, the sorted list is 3, 5, 9 with lastIndex 2, and two picks
        // from 0..2 may choose the same product twice.
        list
            .filter { it.type == ProductType.NEED }
            .onEach { it.count = 1 }
            .sortedBy { it.price }
            .also  { cache ->
                adapter.items.clear()
                randomIndex(cache.lastIndex) {
                    adapter.items.add(cache[it])
                }
            }
        adapter.notifyDataSetChanged()
    }

    private fun randomIndex(max: Int, count: Int = 2, function: (Int) -> Unit) {
        // An empty list (max -1) gives nothing to pick.
        if (max < 0) return
        // Each call gets an independent pick from 0 to max inclusive.
        repeat(count) {
            function(Random.nextInt(0, max + 1))
        }
    }

    private fun updateItem(item: Product, count: Int): Unit? {
        val adapter = adapter ?: return null
        // The row is found by equality with the item.
        val indexOf = adapter.items.indexOf(item)
        adapter.items[indexOf].count = count
        adapter.notifyItemChanged(indexOf)
        return Unit
    }

    private fun updatePriceAndCount() {
        view?.also {
            count(product.count)
            // A count of 3 at price 2.5 shows 7.5.
            it.price(product.price * product.count)
        }
    }

    private fun count(count: Int) {
        // 98 shows as "98"; 99 or more shows as "99+".
        view?.count(if (count < 99) count.toString() else "99+")
    }
}
