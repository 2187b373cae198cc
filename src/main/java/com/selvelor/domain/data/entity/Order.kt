/*
 * Holds one order's contact and address strings (empty by default), two flags that default to
 * true, and a mutable product list.
 */
package com.selvelor.domain.data.entity

/**
 * Equality covers every field, products included, and copy() shares the same products list.
 */
data class Order(
        var name : String = "",
        var phone : String = "",

        var metro : String = "",
        var city : String = "",
        var street: String = "",
        var house: String = "",
        var corps: String = "",
        var entrance: String = "",
        var floor: String = "",
        var flat: String = "",
        var intercom: String = "",
        var comment: String = "",

        var isWithinMRR : Boolean = true,
        var isCash: Boolean = true,

        val products: MutableList<Product> = arrayListOf()
)
