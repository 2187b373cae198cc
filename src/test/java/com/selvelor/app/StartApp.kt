/*
 * Launches the app and waits until the phone button shows a number starting with +7. It then
 * prints every visible non-blank text in view order and saves the drawn window as
 * target/screen.png. The target folder must already exist, since outputStream creates no parent
 * folders.
 */
package com.selvelor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import java.io.File

/**
 * The start (start.sh, not a test): MainActivity launched in Robolectric with the stand-ins; prints
 * the texts that the screen shows and writes target/screen.png.
 */
class StartApp : AppTestBase() {

    @Test
    fun start() {
        launch()
        settle { activity.findViewById<TextView>(R.id.phone_button).text.startsWith("+7") }
        println(texts(activity.window.decorView).joinToString("\n", "Screen texts:\n"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument 100 has no effect.
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    /**
     * A hidden view is skipped along with its whole subtree, and children are walked in index
     * order.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
