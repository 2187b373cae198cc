/*
 * Mail message that Gson writes with the JSON keys from_email, from_name, to, subject and html.
 */
package com.selvelor.domain.data.entity.mail

import com.google.gson.annotations.SerializedName

data class MailModel(
    @SerializedName("from_email") val fromEmail: String,
    @SerializedName("from_name") val fromName: String,
    @SerializedName("to") val toEmail: String,
    @SerializedName("subject") val subject: String,
    @SerializedName("html") val html: String
)
