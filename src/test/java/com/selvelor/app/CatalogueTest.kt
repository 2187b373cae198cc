/*
 * Checks the catalogue screens from launch. It covers the main screen's phone and empty-basket
 * message, the whisky list's order and add buttons, and the product page with its count limits and
 * suggestions. It also checks the product page when the price list has no suggestion rows. Each
 * test starts the app through launch and reads views by id.
 */
package com.selvelor.app

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selvelor.app.adapter.ProductsAdapter
import com.selvelor.app.ui.cart.CartFragment
import com.selvelor.app.ui.detail_category.DetailCategoryFragment
import com.selvelor.app.ui.main.MainFragment
import com.selvelor.app.ui.product_detail.ProductDetailFragment
import com.selvelor.domain.data.entity.enams.ProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast
import java.io.File

class CatalogueTest : AppTestBase() {

    private fun openWhisky(): RecyclerView {
        launch()
        // The first category row opens the whisky list. Waiting for items means the product list
        // has been filled.
        screenIs<MainFragment>().find<RecyclerView>(R.id.rv_needs).row(0)
            .findViewById<View>(R.id.linear_layout).click()
        val list = screenIs<DetailCategoryFragment>().find<RecyclerView>(R.id.produkt_recycler_view)
        settle { list.adapter!!.itemCount > 0 }
        return list
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun mainScreenShowsThePhoneAndAnEmptyBasketToast() {
        launch()
        val main = screenIs<MainFragment>()
        settle { main.find<TextView>(R.id.phone_button).text.isNotEmpty() }
        // The phone text fills in asynchronously, hence the wait for it to be non-empty.
        assertEquals("+7 (495) 123-45-67", main.find<TextView>(R.id.phone_button).text.toString())
        main.find<View>(R.id.iv_cart).click()
        // With nothing added, the cart icon gives the empty-basket toast.
        assertEquals("Корзина пуста", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun categoryListsItsProductsCheapestFirstAndAddsToTheBasket() {
        val list = openWhisky()
        assertEquals("Виски", screen()!!.find<TextView>(R.id.tv_title).text.toString())
        val items = (list.adapter as ProductsAdapter).items
        // Articles come sorted by price: 102 at 1650, then 101 at 1890, then 103.
        assertEquals(listOf(102, 101, 103), items.map { it.article })
        assertTrue(items.all { it.type == ProductType.WHISKY && it.count == 1 })
        assertEquals("1650 ₽", list.row(0).text(R.id.cost_text_view))
        list.row(0).findViewById<View>(R.id.plus_image_button).click()
        list.row(0).findViewById<View>(R.id.plus_image_button).click()
        // Two plus clicks raise the row's count from 1 to 3, and the basket button then adds all 3
        // to the basket.
        assertEquals("3", list.row(0).text(R.id.count_text_view))
        list.row(0).findViewById<View>(R.id.basket_image_button).click()
        assertEquals(3, components.basket.order.products.single { it.article == 102 }.count)
        // Minus takes one from the basket's line and shows what is left there.
        list.row(0).findViewById<View>(R.id.minus_image_button).click()
        assertEquals("2", list.row(0).text(R.id.count_text_view))
        assertEquals(2, components.basket.order.products.single { it.article == 102 }.count)
        // Adding shows a snackbar whose action opens the cart.
        settle { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).click()
        screenIs<CartFragment>()
    }

    @Test
    fun productDetailShowsItsRowsCountsAndSuggestions() {
        openWhisky().row(1).click()
        val detail = screenIs<ProductDetailFragment>()
        val view = detail.requireView()
        assertEquals("Jameson 0,7 л", view.text(R.id.tv_product_name))
        assertEquals("Ирландия", view.text(R.id.tv_country))
        assertEquals("Виски", view.text(R.id.tv_type))
        // This product has no provider or grape rows, so both are hidden.
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_provider).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.ll_grape).visibility)
        assertNotNull(view.findViewById<ImageView>(R.id.iv_product).drawable)
        assertEquals("1890 ₽", view.text(R.id.price_text_view))
        val minus = view.findViewById<View>(R.id.minus_image_button)
        view.findViewById<View>(R.id.plus_image_button).click()
        // 2 × 1890 = 3780.
        assertEquals("3780 ₽", view.text(R.id.price_text_view))
        assertEquals(1f, minus.alpha)
        minus.click()
        minus.click()
        assertEquals("1", view.text(R.id.count_text_view))
        // Two minus clicks from 2 stop at 1, and the button dims to 0.4 alpha there.
        assertEquals(0.4f, minus.alpha)
        // From 1, 98 clicks give 99, which the count shows as 99+.
        repeat(98) { view.findViewById<View>(R.id.plus_image_button).performClick() }
        assertEquals("99+", view.text(R.id.count_text_view))

        val needs = view.findViewById<RecyclerView>(R.id.rv_needs)
        // The suggestions list holds the two price-list items of type NEED.
        settle { needs.adapter!!.itemCount == 2 }
        assertTrue((needs.adapter as ProductsAdapter).items.all { it.type == ProductType.NEED })
        needs.row(0).findViewById<View>(R.id.basket_image_button).click()
        view.findViewById<View>(R.id.ll_add).click()
        // ll_add puts the page's count of 99 into the basket, and the suggestion added just before
        // becomes the second line.
        assertEquals(99, components.basket.order.products.single { it.article == 101 }.count)
        assertEquals(2, components.basket.order.products.size)
        view.findViewById<View>(R.id.iv_cart).click()
        screenIs<CartFragment>()
    }

    @Test
    fun productDetailOpensWhenThePriceListHasNoSuggestions() {
        bucket { dir ->
            val csv = File(dir, "pricePresent_2.csv")
            val cp866 = charset("cp866")
            // The price list is read and rewritten in cp866. Dropping the lines that start with
            // Нужное leaves the product page with nothing to suggest.
            csv.writeText(csv.readLines(cp866).filterNot { it.startsWith("Нужное") }.joinToString("\n"), cp866)
        }
        openWhisky().row(1).click()
        val needs = screenIs<ProductDetailFragment>().find<RecyclerView>(R.id.rv_needs)
        settle { needs.adapter != null }
        // The list still gets an adapter, just an empty one, and the page opens without failing.
        assertEquals(0, needs.adapter!!.itemCount)
    }
}
