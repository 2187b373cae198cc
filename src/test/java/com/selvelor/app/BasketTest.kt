/*
 * Checks the basket's arithmetic and validation without a screen. Counts merge per article, a line
 * disappears at zero, an order needs three fields, and a repository load runs its source once.
 */
package com.selvelor.app

import com.selvelor.core.data.BasketImpl
import com.selvelor.domain.data.entity.Product
import com.selvelor.domain.data.repository.LoadRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class BasketTest {

    private val basket = BasketImpl()

    @Test
    fun aSecondAddOfTheSameArticleMergesIntoOneLine() {
        basket.addAllToBasket(Product(article = 7, count = 2))
        // For the same article 7, adding 3 to 2 gives 5 on the existing line, then a single add
        // gives 6, and only one line remains.
        assertEquals(5, basket.addAllToBasket(Product(article = 7, count = 3)))
        assertEquals(6, basket.addToBasket(Product(article = 7)))
        assertEquals(listOf(6), basket.order.products.map { it.count })
    }

    @Test
    fun removingBelowOneDropsTheLineAndClearEmptiesTheBasket() {
        basket.addAllToBasket(Product(article = 7, count = 2))
        basket.addAllToBasket(Product(article = 8, count = 1))
        assertEquals(1, basket.removeFromBasket(Product(article = 7)))
        // The count drops from 2 to 1 and then to 0, which removes article 7's line. Removing
        // article 9, which was never added, returns 0.
        assertEquals(0, basket.removeFromBasket(Product(article = 7)))
        assertEquals(listOf(8), basket.order.products.map { it.article })
        assertEquals(0, basket.removeFromBasket(Product(article = 9)))
        basket.clearBasket()
        assertTrue(basket.order.products.isEmpty())
    }

    @Test
    fun anOrderNeedsPhoneStreetAndHouse() {
        basket.order.apply { phone = "+7 (916) 123-45-67"; street = "Тверская"; house = "1" }
        assertTrue(basket.isValidate())
        for (clear in listOf<() -> Unit>({ basket.order.phone = "" }, { basket.order.street = "" }, { basket.order.house = "" })) {
            // Each pass saves a copy and restores it afterwards, so exactly one of the three
            // fields is empty while validation is checked.
            val order = basket.order.copy()
            clear()
            assertFalse(basket.isValidate())
            basket.order = order
        }
    }

    @Test
    fun theRepositoryReadsOncePerRun() {
        var reads = 0
        val repository = LoadRepository { Single.fromCallable { ++reads } }
        assertEquals(1, repository.load().blockingGet())
        assertEquals(1, repository.load().blockingGet())
        // Both loads return 1 and the callable ran once, so the second load reused the first
        // result.
        assertEquals(1, reads)
    }
}
