/*
 * Declares the basket contract: a mutable Order plus operations taking a Product to add, remove,
 * clear and validate it.
 */
package com.selvelor.domain.component

import com.selvelor.domain.data.entity.Order
import com.selvelor.domain.data.entity.Product

interface Basket {

    var order: Order

    fun addToBasket(item: Product): Int
    fun addAllToBasket(item: Product): Int
    fun removeFromBasket(item: Product): Int
    fun removeAllFromBasket(item: Product): Boolean
    fun clearBasket()
    fun isValidate(): Boolean
}
