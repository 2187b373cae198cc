/*
 * Retrofit contract for posting a JSON mail message to messages.
 */
package com.selvelor.domain.data.remote

import com.google.gson.JsonElement

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface MailApi {

    //
    // Message
    //
    @POST("messages")
    fun mail(@Body body: JsonElement): Single<ResponseBody>
}
