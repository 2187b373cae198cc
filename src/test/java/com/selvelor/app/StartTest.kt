/*
 * Launches the app and checks that the main screen's grid holds twelve category cards, with the
 * expected title on the first.
 */
package com.selvelor.app

import androidx.recyclerview.widget.RecyclerView
import com.selvelor.app.ui.main.MainFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import android.widget.TextView

class StartTest : AppTestBase() {

    @Test
    fun startShowsTheMainScreenWithTheTwelveCategoryCards() {
        launch()
        val main = screenIs<MainFragment>()
        val grid = main.find<RecyclerView>(R.id.rv_needs)
        assertEquals(12, grid.adapter!!.itemCount)
        assertEquals("Виски", grid.row(0).findViewById<TextView>(R.id.title_text_view).text.toString())
    }
}
