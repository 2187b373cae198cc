/*
 * Gson-serialized sender pair of email address and name.
 */
package com.selvelor.domain.data.entity.mail

import com.google.gson.annotations.SerializedName

data class From(
    @SerializedName("email") val email: String,
    @SerializedName("name") val name: String
)
