/*
 * Keeps one mutable order whose product list acts as a basket, merging entries that share an
 * article and tracking a per-entry count. Adding, removing and clearing all change that same list,
 * so each change is visible through order.
 */
package com.selvelor.core.data

import com.selvelor.domain.component.Basket
import com.selvelor.domain.data.entity.Order
import com.selvelor.domain.data.entity.Product

class BasketImpl : Basket {

    override var order: Order = Order()

    /**
     * Only the phone and address fields are checked; an order with no products still passes.
     */
    override fun isValidate(): Boolean =
        order.phone.isNotEmpty() &&
            order.street.isNotEmpty() &&
            order.house.isNotEmpty()

    override fun addToBasket(item: Product): Int {
        order.products.find { it.article == item.article }?.let {
            it.count++
            return it.count
        } ?: run {
            // For a new article, the caller's item is incremented and stored as the entry itself,
            // so an item with count 0 enters with count 1.
            item.count++
            order.products.add(item)
            return item.count
        }
    }

    override fun addAllToBasket(item: Product): Int =
        order.products.find { it.article == item.article }?.let {
            // Merges counts, so an existing entry with 2 plus an incoming item with 3 returns 5.
            it.count += item.count
            it.count
        } ?: run {
            order.products.add(item)
            item.count
        }

    override fun removeFromBasket(item: Product): Int {
        order.products.find { it.article == item.article }?.let {
            it.count--
            if (it.count < 1) order.products.remove(it)
            return it.count
        } ?: return 0
    }

    override fun removeAllFromBasket(item: Product): Boolean {
        val iterator = order.products.iterator()
        while (iterator.hasNext()) {
            val product = iterator.next()
            if (product.article == item.article) {
                // Stops after the first matching entry is removed and returns true; false means no
                // match.
                iterator.remove()
                return true
            }
        }
        return false
    }

    override fun clearBasket() {
        order.products.clear()
    }
}
