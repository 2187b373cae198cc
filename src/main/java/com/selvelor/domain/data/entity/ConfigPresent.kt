/*
 * Holds configuration read from JSON with Gson, where each SerializedName ties a JSON key to a
 * property, sometimes under another name, as arrayCity becomes city and arrayMetro becomes metro.
 */
package com.selvelor.domain.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Only metro is a MutableList, so its entries can be changed after parsing while city stays
 * read-only; priceMkad and priceOutMkad are read as Int.
 */
data class ConfigPresent(
    @SerializedName("arrayCity") val city: List<String>,
    @SerializedName("arrayMetro") val metro: MutableList<String>,
    @SerializedName("contacts") val contacts: String,
    @SerializedName("delivery") val delivery: String,
    @SerializedName("email") val email: String,
    @SerializedName("emptyText") val emptyText: String,
    @SerializedName("phone") val phone: String,
    @SerializedName("priceMkad") val priceMkad: Int,
    @SerializedName("priceOutMkad") val priceOutMkad: Int,
    @SerializedName("privatePolicy") val privatePolicy: String,
    @SerializedName("themeOrder") val themeOrder: String,
    @SerializedName("sendgridToName") val sendgridToName: String,
    @SerializedName("sendgridFromEmail") val sendgridFromEmail: String,
    @SerializedName("sendgridFromName") val sendgridFromName: String,
    @SerializedName("mailopostToken") val mailopostToken: String
)
