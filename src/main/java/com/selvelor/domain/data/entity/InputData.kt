/*
 * Groups a person's name, phone and address details as one immutable value.
 */
package com.selvelor.domain.data.entity

/**
 * Every parameter has a default, so callers may pass only the fields they have.
 */
data class InputData(
    val name: String = "",
    val phone: String = "",
    val street: String = "",
    val house: String = "",
    val corps: String = "",
    val entrance: String = "",
    val floor: String = "",
    val flat: String = "",
    val intercom: String = "",
    val city: String = "",
)
