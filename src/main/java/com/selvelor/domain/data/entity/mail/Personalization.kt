/*
 * Pairs a subject with a list of To recipients for Gson.
 */
package com.selvelor.domain.data.entity.mail

import com.google.gson.annotations.SerializedName

data class Personalization(
    @SerializedName("subject") val subject: String,
    @SerializedName("to") val to: List<To>
)
