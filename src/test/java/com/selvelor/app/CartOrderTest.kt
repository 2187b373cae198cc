/*
 * Drives the cart and order screens end to end. Products are picked from the whisky category,
 * counts and totals are checked in the cart, and the order form is validated, mailed and cleared.
 * Mails land as files in the outbox, so comparing the file count before and after shows whether a
 * send happened. Totals use the item prices 1650 and 1890 plus delivery of 390 within the ring or
 * 590 outside it, or 450 and 650 after the config is changed.
 */
package com.selvelor.app

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selvelor.app.ui.cart.CartFragment
import com.selvelor.app.ui.detail_category.DetailCategoryFragment
import com.selvelor.app.ui.main.MainFragment
import com.selvelor.app.ui.order.OrderFragment
import com.selvelor.domain.data.entity.InputData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

class CartOrderTest : AppTestBase() {

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * From the start: the whisky category, the given rows into the basket, then the cart.
     */
    private fun openCart(vararg rows: Int, delivery: String = "390 ₽"): CartFragment {
        launch()
        // The first category row on the main screen opens the whisky list, whose products are
        // listed cheapest first.
        screenIs<MainFragment>().find<RecyclerView>(R.id.rv_needs).row(0)
            .findViewById<View>(R.id.linear_layout).click()
        val list = screenIs<DetailCategoryFragment>().find<RecyclerView>(R.id.produkt_recycler_view)
        settle { list.adapter!!.itemCount > 0 }
        // Each given position is added with count 1. Row 0 is the 1650 item and row 1 the 1890
        // item.
        rows.forEach { list.row(it).findViewById<View>(R.id.basket_image_button).click() }
        screen()!!.find<View>(R.id.iv_cart).click()
        val cart = screenIs<CartFragment>()
        // Waiting for the expected delivery price means totals read afterwards already include
        // delivery.
        settle { cart.requireView().text(R.id.tv_delivery) == delivery }
        return cart
    }

    @Test
    fun cartChangesCountsAndSumsAndLeavesWhenEmpty() {
        var cart = openCart(0, 1).requireView()
        var rows = cart.findViewById<RecyclerView>(R.id.rv_cart)
        assertEquals(listOf("Johnnie Walker Red Label 0,7 л", "Jameson 0,7 л"), (0..1).map { rows.row(it).text(R.id.title_text_view) })
        // 1650 + 1890 = 3540, or 3930 with the 390 delivery.
        assertEquals("3540 ₽", cart.text(R.id.tv_sum))
        assertEquals("3930 ₽", cart.text(R.id.tv_whole))
        rows.row(0).findViewById<View>(R.id.plus_image_button).click()
        assertEquals("2", rows.row(0).text(R.id.count_text_view))
        assertEquals(2, components.basket.order.products[0].count)
        // Plus doubles the first line: 2 × 1650 + 1890 = 5190, or 5580 with delivery.
        assertEquals("5190 ₽", cart.text(R.id.tv_sum))
        assertEquals("5580 ₽", cart.text(R.id.tv_whole))
        // Two minus clicks from 2 end at 1, because in the cart the count stops at 1 instead of
        // dropping the line.
        repeat(2) { rows.row(0).findViewById<View>(R.id.minus_image_button).click() }
        assertEquals("1", rows.row(0).text(R.id.count_text_view))
        assertEquals(1, components.basket.order.products[0].count)
        assertEquals("3930 ₽", cart.text(R.id.tv_whole))

        cart.findViewById<View>(R.id.btn_order).click()
        screenIs<OrderFragment>().find<View>(R.id.iv_toggle).click()
        cart = screenIs<CartFragment>().requireView()
        rows = cart.findViewById(R.id.rv_cart)
        // The basket button on a cart row removes the whole line, so with only the 1650 line left
        // the sum is 1650.
        rows.row(1).findViewById<View>(R.id.basket_image_button).click()
        settle { rows.adapter!!.itemCount == 1 }
        assertEquals("1650 ₽", cart.text(R.id.tv_sum))
        rows.row(0).findViewById<View>(R.id.basket_image_button).click()
        // Removing the last line shows the empty-basket toast and leaves the cart for the category
        // screen.
        assertEquals("Корзина пуста", ShadowToast.getTextOfLatestToast())
        screenIs<DetailCategoryFragment>()
    }

    @Test
    fun orderFormValidatesSavesAndMailsTheOrder() {
        // The saved input fills the form's restored fields, and its city name selects the matching
        // city spinner entry.
        components.preferences.inputData =
            InputData(name = "Иван Петров", phone = "9161234567", house = "12", city = "Химки")
        openCart(1).requireView().findViewById<View>(R.id.btn_order).click()
        val form = screenIs<OrderFragment>().requireView()
        val metro = form.findViewById<Spinner>(R.id.metro_spinner)
        val city = form.findViewById<Spinner>(R.id.city_spinner)
        settle { metro.adapter != null && city.selectedItem == "Химки" }
        assertEquals("Выберите станцию метро", metro.adapter.getItem(0))
        val prompt = metro.adapter.getDropDownView(0, null, metro)
        // Position 0 is a prompt that is listed but hidden in the drop-down. Real stations, from
        // position 1, stay visible.
        assertEquals(View.GONE, prompt.visibility)
        assertEquals(View.VISIBLE, metro.adapter.getDropDownView(1, prompt, metro).visibility)
        assertEquals("Иван Петров", form.text(R.id.name_edit_text))
        // The saved ten digits appear through a +7 mask.
        assertEquals("+7 (916) 123-45-67", form.text(R.id.phone_edit_text))
        val phone = form.findViewById<EditText>(R.id.phone_edit_text)
        phone.selectAll()
        phone.onCreateInputConnection(EditorInfo())!!.commitText("8", 1)
        // Committing 8 over the whole selection keeps the mask's prefix, so typing replaces only
        // the digits.
        assertEquals("+7 (8", phone.text.toString())
        phone.setText("9161234567")
        assertEquals("В пределах МКАД — 390 ₽", form.text(R.id.within_radio_button))
        // Within the ring, 1890 + 390 = 2280. Outside it, 1890 + 590 = 2480.
        assertEquals("2280 ₽", form.text(R.id.tv_whole))
        form.findViewById<View>(R.id.outside_radio_button).click()
        assertEquals("2480 ₽", form.text(R.id.tv_whole))
        (form.findViewById<ViewGroup>(R.id.segmentedControl).getChildAt(0) as ViewGroup).getChildAt(1).click()

        val sent = outbox.listFiles()?.size ?: 0
        form.findViewById<View>(R.id.btn_send).click()
        // Street is still empty, so validation fails, a toast appears and no new outbox file is
        // written.
        assertEquals(activity.getString(R.string.not_valid), ShadowToast.getTextOfLatestToast())
        assertEquals(sent, outbox.listFiles()?.size ?: 0)

        form.findViewById<EditText>(R.id.street_edit_text).setText("Тверская")
        form.findViewById<EditText>(R.id.comment_edit_text).setText("Позвонить за час")
        metro.setSelection(1)
        form.findViewById<View>(R.id.btn_send).click()
        settle { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The newest outbox file by name is taken as this order's mail.
        val mail = JsonParser.parseString(outbox.listFiles()!!.maxBy { it.name }.readText()).asJsonObject
        assertEquals("Новый заказ +7 (916) 123-45-67", mail["subject"].asString)
        assertEquals("orders@example.com", mail["to"].asString)
        assertEquals("app@example.com", mail["from_email"].asString)
        val html = mail["html"].asString
        // The mail body carries the card payment chosen above, the 590 outside-ring delivery and
        // the 2480 total.
        listOf("Иван Петров", "1 x Jameson 0,7 л", "За МКАД — 590 ₽", "2480 рублей", "Оплата картой",
            "Позвонить за час", "м. Арбатская г. Химки ул. Тверская дом № 12").forEach { assertTrue(it, html.contains(it)) }

        assertEquals("Заказ успешно сформирован", ShadowToast.getTextOfLatestToast())
        // After a successful send the basket is empty and the entered phone and street are saved,
        // with the phone as raw digits.
        assertTrue(components.basket.order.products.isEmpty())
        assertEquals("9161234567", components.preferences.inputData.phone)
        assertEquals("Тверская", components.preferences.inputData.street)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.contains("+7 (916) 123-45-67"))
        // OK closes the dialog and returns to the main screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).click()
        screenIs<MainFragment>()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun orderTotalFollowsTheConfigPricesAndAFailedSendIsReported() {
        bucket { dir ->
            val config = File(dir, "configAndroid.json")
            // Raises both delivery prices and replaces the mail token, which the assertions below
            // expect to make sending fail.
            config.writeText(config.readText().replace("390", "450").replace("590", "650").replace("stand-in-token-7f3a9c", "revoked-token"))
        }
        components.preferences.inputData = InputData(phone = "9161234567", street = "Тверская", house = "12")
        openCart(1, delivery = "450 ₽").requireView().findViewById<View>(R.id.btn_order).click()
        var form = screenIs<OrderFragment>().requireView()
        settle { form.text(R.id.within_radio_button) == "В пределах МКАД — 450 ₽" }
        // 1890 + 450 = 2340, and outside the ring 1890 + 650 = 2540.
        assertEquals("2340 ₽", form.text(R.id.tv_whole))
        form.findViewById<View>(R.id.outside_radio_button).click()
        assertEquals("2540 ₽", form.text(R.id.tv_whole))
        // Back in the form, the within-ring method it opens with is the one charged.
        form.findViewById<View>(R.id.iv_toggle).click()
        screenIs<CartFragment>().requireView().findViewById<View>(R.id.btn_order).click()
        form = screenIs<OrderFragment>().requireView()
        settle { form.text(R.id.tv_whole) == "2340 ₽" }
        assertTrue(components.basket.order.isWithinMRR)

        val sent = outbox.listFiles()?.size ?: 0
        form.findViewById<View>(R.id.btn_send).click()
        settle { ShadowToast.getTextOfLatestToast() == "Не удалось отправить заказ" }
        // A failed send writes no mail, keeps the basket's single line and shows no success
        // dialog.
        assertEquals(sent, outbox.listFiles()?.size ?: 0)
        assertEquals(1, components.basket.order.products.size)
        assertNull(ShadowDialog.getLatestDialog())
    }
}
