/*
 * Recipient email and name, serialized by Gson under matching keys.
 */
package com.selvelor.domain.data.entity.mail

import com.google.gson.annotations.SerializedName

data class To(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String
)
