/*
 * Reads the sample bucket's price list and config through ReaderFileImpl. It checks which lines
 * are dropped, how the columns map onto Product, how basket counts are joined in, and how the
 * config phone and metro list come out.
 */
package com.selvelor.app

import com.selvelor.core.data.BasketImpl
import com.selvelor.core.data.ReaderFileImpl
import com.selvelor.core.scheduler.AppSchedulersImpl
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.entity.enams.ProductType
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/**
 * The reader on the sample bucket (stubs/bucket).
 */
class ReaderTest : AppTestBase() {

    /**
     * Built with an empty basket, so every product this reader returns has count 0.
     */
    private val reader = ReaderFileImpl(RuntimeEnvironment.getApplication(), AppSchedulersImpl(), BasketImpl())

    /**
     * The Single runs on the app schedulers, so the test observer is polled through settle until a
     * value or an error has arrived. The result must then carry no error and exactly one value.
     */
    private fun <T : Any> Single<T>.await(): T {
        val observer = test()
        settle { observer.valueCount() + observer.errorCount() > 0 }
        return observer.assertNoErrors().values().single()
    }

    @Test
    fun priceListIsDecodedFromCp866AndLeavesOutArchivedFreeAndDeliveryLines() {
        val products = reader.readPrice().await()
        assertEquals(19, products.size)
        val articles = products.map { it.article }
        // The assertion message names the article if one of these slipped through.
        listOf(104, 203, 1301, 0).forEach { assertTrue("$it left out", it !in articles) }
        assertTrue(products.none { it.name.startsWith("Доставка") })
        assertEquals(4, products.count { it.type == ProductType.NEED })
        assertTrue(products.any { it.name == "Киндзмараули красное полусладкое 0,75 л" && it.type == ProductType.WINE })
    }

    @Test
    fun priceColumnsMapToTheProduct() {
        val jameson = reader.readPrice().await().single { it.article == 101 }
        // The icon URL is the catalogue.image.url property followed by the barcode and .jpg, so
        // barcode 4600101 gives that prefix plus 4600101.jpg.
        assertEquals(
            Product(
                type = ProductType.WHISKY, article = 101, brand = "Jameson", name = "Jameson 0,7 л",
                barcode = 4600101, group = "Ирландский виски", price = 1890F, country = "Ирландия",
                fortress = "40%", volume = 0.7F, weight = 1.2F, priceOld = 2100F,
                iconUrl = System.getProperty("catalogue.image.url") + "4600101.jpg", count = 0,
            ),
            jameson,
        )
    }

    @Test
    fun basketCountsAreFoundByArticle() {
        val basket = BasketImpl().apply { order.products += Product(article = 101, count = 2) }
        val products = ReaderFileImpl(RuntimeEnvironment.getApplication(), AppSchedulersImpl(), basket).readPrice().await()
        // Counts are matched by article: article 101 gets the basket's 2, and article 102, absent
        // from the basket, gets 0.
        assertEquals(listOf(2, 0), listOf(101, 102).map { article -> products.single { it.article == article }.count })
    }

    @Test
    fun configMasksThePhoneAndPutsTheMetroPromptFirst() {
        val config = reader.readConfig().await()
        assertEquals("+7 (495) 123-45-67", config.phone)
        assertEquals("Выберите станцию метро", config.metro.first())
        // The seven entries include the prompt, which is placed first.
        assertEquals(7, config.metro.size)
    }
}
