/*
 * Builds a Retrofit mail service over OkHttp and exposes its single POST call through mail.
 * Construction runs provideApi once and wires a Gson converter with Calendar adapters, an RxJava2
 * call adapter, and an HTTP client. That client logs full bodies and adds a bearer token to every
 * request. The token is read from the component provider's preferences on each request, so a
 * changed token applies without rebuilding the client.
 */
package com.selvelor.domain.data.remote.api

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.selvelor.domain.component.ComponentProvider
import com.selvelor.domain.data.remote.MailApi
import com.selvelor.domain.util.CalendarTypeAdapter

import io.reactivex.Single

import java.util.Calendar
import java.util.GregorianCalendar

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiClientMail {

    companion object {
        /**
         * The base URL comes from the system property mail.base.url, with a built-in default.
         * Retrofit rejects a base URL that lacks a trailing slash.
         */
        private val BASE_URL = System.getProperty("mail.base.url", "https://api.mailopost.ru/v1/email/")
    }

    private val api = provideApi()

    fun mail(body: JsonElement): Single<ResponseBody> = api.mail(body)

    private fun provideApi(): MailApi {
        val retrofit = Retrofit
            .Builder()
            .baseUrl(BASE_URL)
            .client(provideHttpClient())
            .addConverterFactory(GsonConverterFactory.create(getObjectMapper()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(MailApi::class.java)
    }

    private fun getObjectMapper(): Gson {
        val builder = GsonBuilder()
            .registerTypeAdapter(Calendar::class.java, CalendarTypeAdapter())
            .registerTypeAdapter(GregorianCalendar::class.java, CalendarTypeAdapter())
        return builder.create()
    }

    private fun provideHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor(
                HttpLoggingInterceptor()
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            .addInterceptor(authenticator())
            .build()
    }

    private fun authenticator(): Interceptor {
        return Interceptor { chain ->
            chain.proceed(withAuthorization(chain.request()))
        }
    }

    private fun withAuthorization(request: Request): Request {
        return request.newBuilder()
            .addHeader("Authorization", "Bearer ${ComponentProvider.getInstance().preferences.token}")
            .method(request.method, request.body)
            .build()
    }
}
