/*
 * Drives the app through its drawer, back presses, recreation and call buttons, and checks both
 * the fragment on screen and the ids in the Modo navigation stack. drawerEntry opens the drawer
 * with the toggle, waits until it reports open and only then clicks the entry. drawn wraps settle
 * so that the decor view is drawn before each check of the condition. The ids from screenIds show
 * whether a screen took the place of the top one or was pushed over it.
 */
package com.selvelor.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.selvelor.app.ui.contacts.ContactsFragment
import com.selvelor.app.ui.delivery.DeliveryFragment
import com.selvelor.app.ui.detail_category.DetailCategoryFragment
import com.selvelor.app.ui.info.InfoFragment
import com.selvelor.app.ui.main.MainFragment
import com.selvelor.app.ui.product_detail.ProductDetailFragment
import com.selvelor.app.ui.user_agreement.UserAgreementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class NavigationTest : AppTestBase() {

    private fun drawerEntry(id: Int) {
        val drawer = screen()!!.find<DrawerLayout>(R.id.drawer_layout)
        screen()!!.find<android.view.View>(R.id.iv_toggle).click()
        drawn { drawer.isDrawerOpen(screen()!!.find<android.view.View>(R.id.nav_header)) }
        screen()!!.find<android.view.View>(id).click()
    }

    /**
     * The drawer moves when it is drawn, which nothing does here unless asked.
     */
    private fun drawn(condition: () -> Boolean) {
        // The 1×1 bitmap only gives draw a target; its pixels are never read.
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        settle { activity.window.decorView.draw(canvas); condition() }
    }

    /**
     * The ids come from the navigator's state rather than from the fragment manager, so the
     * assertions check what Modo holds.
     */
    private fun screenIds() = components.navigation.modo.state.chain.map { it.id }

    @Test
    fun drawerEntriesCloseTheDrawerAndReplaceTheScreen() {
        launch()
        drawerEntry(R.id.info_text_view)
        val info = screenIs<InfoFragment>()
        // The info screen took the place of the main screen above the splash instead of being
        // pushed over it.
        assertEquals(listOf("SPLASH", "INFO"), screenIds())
        drawerEntry(R.id.info_text_view)
        // Picking the screen already shown keeps the same fragment instance, yet the next step
        // still requires the drawer to close.
        assertSame(info, screenIs<InfoFragment>())
        drawn { !info.find<DrawerLayout>(R.id.drawer_layout).isDrawerOpen(info.find<android.view.View>(R.id.nav_header)) }
        drawerEntry(R.id.delivery_text_view)
        screenIs<DeliveryFragment>()
        drawerEntry(R.id.contacts_text_view)
        screenIs<ContactsFragment>()
        drawerEntry(R.id.user_agreement_button)
        screenIs<UserAgreementFragment>()
        drawerEntry(R.id.alcohol_text_view)
        screenIs<MainFragment>()
        // Returning to the main screen through the drawer leaves a two-entry stack, so the side
        // screens visited in between did not pile up.
        assertEquals(listOf("SPLASH", "MAIN"), screenIds())
    }

    @Test
    fun textScreensShowTheirConfigTextAndPhone() {
        launch()
        val texts = mapOf(
            R.id.delivery_text_view to "В пределах МКАД — 390 ₽, за МКАД — 590 ₽.",
            R.id.contacts_text_view to "Ежедневно с 10:00 до 23:00",
            R.id.user_agreement_button to "Оформляя заказ, покупатель подтверждает",
        )
        for ((entry, text) in texts) {
            drawerEntry(entry)
            // The calls are null-safe because, right after the click, the previous screen may
            // still be current or the text view may not yet hold the config text.
            settle { screen()?.view?.findViewById<TextView>(R.id.text_view)?.text?.contains(text) == true }
            val shown = screen()!!.find<TextView>(R.id.text_view).text.toString()
            // No literal <br> markup may remain in the shown text.
            assertFalse(shown.contains("<br>"))
            assertEquals("+7 (495) 123-45-67", screen()!!.find<TextView>(R.id.phone_button).text.toString())
        }
        // After the loop the user agreement screen is on top. Its text view scrolls by itself, and
        // setting its text to null reads back as an empty string.
        assertTrue(screen()!!.find<TextView>(R.id.text_view).movementMethod is ScrollingMovementMethod)
        screen()!!.find<TextView>(R.id.text_view).text = null
        assertEquals("", screen()!!.find<TextView>(R.id.text_view).text.toString())
        drawerEntry(R.id.info_text_view)
        val info = screenIs<InfoFragment>()
        // The info screen fills its phone later, so the wait ends once the masked number starting
        // with +7 is shown.
        settle { info.find<TextView>(R.id.phone_button).text.startsWith("+7") }
        assertEquals(activity.getString(R.string.info), info.find<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun backGoesToEachPresentersTargetAndExitsFromMain() {
        launch()
        val grid = screenIs<MainFragment>().find<RecyclerView>(R.id.rv_needs)
        grid.row(0).findViewById<android.view.View>(R.id.linear_layout).click()
        val category = screenIs<DetailCategoryFragment>()
        val list = category.find<RecyclerView>(R.id.produkt_recycler_view)
        list.row(0).click()
        screenIs<ProductDetailFragment>()
        // System back from the product returns to the very category fragment that opened it, not
        // to a new instance.
        activity.onBackPressedDispatcher.onBackPressed()
        assertSame(category, screenIs<DetailCategoryFragment>())
        // On the category screen the toggle leads back to the main screen.
        category.find<android.view.View>(R.id.iv_toggle).click()
        screenIs<MainFragment>()
        assertFalse(activity.isFinishing)
        // Back on the main screen ends the activity, and settle waits until isFinishing turns
        // true.
        activity.onBackPressedDispatcher.onBackPressed()
        settle { activity.isFinishing }
    }

    @Test
    fun theStackSurvivesRecreation() {
        launch()
        drawerEntry(R.id.contacts_text_view)
        screenIs<ContactsFragment>()
        // Recreation keeps the top fragment and restores the same stack ids, and the drawer still
        // navigates on the recreated activity.
        controller.recreate()
        screenIs<ContactsFragment>()
        assertEquals(listOf("SPLASH", "CONTACTS"), screenIds())
        drawerEntry(R.id.delivery_text_view)
        screenIs<DeliveryFragment>()
    }

    @Test
    fun callButtonsDialAndBrowserOpensTheAddress() {
        launch()
        screenIs<MainFragment>().find<android.view.View>(R.id.iv_call).click()
        // Robolectric records started intents on the application shadow instead of running them,
        // and nextStartedActivity takes the oldest one not yet read.
        val dial = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel", dial.data!!.scheme)
        components.navigation.browser("https://example.com/shop")
        val view = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https://example.com/shop", view.dataString)
    }
}
