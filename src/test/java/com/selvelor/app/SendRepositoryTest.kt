/*
 * Runs SendRepository against a config read from the sample bucket, the shared basket, in-memory
 * preferences, a delivery-text function that records its arguments, and a mail function that
 * captures the JSON body. Each test fills basket.order, calls send and inspects the html field of
 * the captured mail. The basket and the records carry over between sends within one test.
 */
package com.selvelor.app

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.selvelor.core.data.BasketImpl
import com.selvelor.domain.component.AppSchedulers
import com.selvelor.domain.data.entity.ConfigPresent
import com.selvelor.domain.data.entity.InputData
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.local.Preferences
import com.selvelor.domain.data.repository.Repository
import com.selvelor.domain.data.repository.SendRepository
import com.selvelor.domain.util.CalendarTypeAdapter
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.Instant
import java.util.TimeZone

class SendRepositoryTest {

    private val basket = BasketImpl()
    /**
     * Each call of the delivery-text function adds its (within, price) pair, so repeated sends
     * keep appending.
     */
    private val deliveries = mutableListOf<Pair<Boolean, Int>>()
    private var mail: JsonElement? = null
    /**
     * The token starts empty; after a send it must hold the token taken from the config.
     */
    private val preferences = object : Preferences {
        override var inputData = InputData()
        override var token = ""
    }

    private fun send(): String {
        val config = Gson().fromJson(File("stubs/bucket/configAndroid.json").readText(), ConfigPresent::class.java)
        // Trampoline schedulers run every step on the calling thread, so blockingGet returns only
        // after the mail function has run.
        val schedulers = object : AppSchedulers {
            override val io = Schedulers.trampoline()
            override val ui = Schedulers.trampoline()
            override val db = Schedulers.trampoline()
        }
        val repository = SendRepository(
            schedulers, preferences, object : Repository<ConfigPresent> {
                override fun load() = Single.just(config)
            }, basket,
            { within, price -> deliveries += within to price; "delivery $price" },
            { _, body -> mail = body; Single.just<ResponseBody>("{}".toResponseBody()) },
        )
        repository.load().blockingGet()
        // Throws a NullPointerException if the mail function was never reached.
        return mail!!.asJsonObject["html"].asString
    }

    @Test
    fun addressPartsAreJoinedOnlyWhenPresentWithoutTheMetroPrompt() {
        // The metro value equals the config's prompt, which must not reach the address. Street is
        // left unset, so the street part is dropped.
        basket.order.apply { metro = "Выберите станцию метро"; city = "Москва"; house = "5"; flat = "12"; intercom = "15" }
        val html = send()
        assertTrue(html.contains("г. Москва"))
        assertTrue(html.contains("дом № 5 квартира № 12 домофон № 15"))
        assertFalse(html.contains("Выберите станцию метро"))
        assertFalse(html.contains("ул."))
        basket.order.apply { metro = "Арбатская"; street = "Тверская" }
        // With every part present, they are joined in the order metro, city, street, house, flat,
        // intercom.
        assertTrue(send().contains("м. Арбатская г. Москва ул. Тверская дом № 5"))
    }

    @Test
    fun deliveryAndTotalFollowTheChosenMethod() {
        basket.order.products += listOf(Product(article = 1, price = 100F, count = 2), Product(article = 2, price = 250F))
        basket.order.phone = "+7 (916) 123-45-67"
        // The items make 2×100 + 250 = 450. With isWithinMRR left at its starting value, the
        // delivery function gets true and 390, and the total is 450 + 390 = 840.
        assertTrue(send().contains("840 рублей"))
        basket.order.isWithinMRR = false
        val html = send()
        // With isWithinMRR false, the delivery text gets 590 and the total becomes 450 + 590 =
        // 1040.
        assertTrue(html.contains("delivery 590") && html.contains("1040 рублей"))
        assertEquals(listOf(true to 390, false to 590), deliveries)
        assertEquals("Новый заказ +7 (916) 123-45-67", mail!!.asJsonObject["subject"].asString)
        assertEquals("stand-in-token-7f3a9c", preferences.token)
    }

    @Test
    fun mailApiReadsFullTimestampsAsUtc() {
        val zone = TimeZone.getDefault()
        // A non-UTC default zone makes a local-time reading land on a different instant. The
        // finally block restores the zone for other tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Moscow"))
        try {
            val read = CalendarTypeAdapter().fromJson("\"2026-12-17T10:00:00Z\"")!!
            // The trailing Z must be read as UTC, giving the same epoch millis as Instant.parse.
            assertEquals(Instant.parse("2026-12-17T10:00:00Z").toEpochMilli(), read.timeInMillis)
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
