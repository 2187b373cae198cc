/*
 * Describes one product as a data class whose every field has a default, so callers can name only
 * the fields they know. Numbers default to -1, text to empty, type to WHISKY and count to 1.
 */
package com.selvelor.domain.data.entity

import com.selvelor.domain.data.entity.enams.ProductType

/**
 * Generated equals, hashCode and copy cover all fields, including the mutable count, so two
 * products differing only in count compare unequal.
 */
data class Product(
    val type: ProductType = ProductType.WHISKY,
    val code: Int = -1,
    val name: String = "",
    val externalCode: String = "",
    val article: Int = -1,
    val unitMeasurement: String = "",
    val price: Float = -1F,
    val currencyPrice: String = "",
    val purchasePrice: Float = -1F,
    val currencyPurchasePrice: String = "",
    val irreducibleBalance: Int = -1,
    val ean13barcode: String = "",
    val ean8barcode: String = "",
    val barcode128: String = "",
    val description: String = "",
    val minPrice: Float = -1F,
    val currencyMinPrice: String = "",
    val country: String = "",
    val nds: Float = -1F,
    val provider: String = "",
    val weight: Float = -1F,
    val volume: Float = -1F,
    val archive: Boolean = false,
    val iconUrl: String = "",
    val brand: String = "",
    val barcode: Int = -1,
    val group: String = "",
    val fortress: String = "",
    val priceOld: Float = -1F,
    var count: Int = 1
)
