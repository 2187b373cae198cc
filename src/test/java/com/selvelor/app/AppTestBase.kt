package com.selvelor.app

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.selvelor.app.ui.MainActivity
import com.selvelor.domain.component.ComponentProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration

/**
 * Launches the app as the system does (MainActivity, with the manifest's App), with the storage
 * stand-in on stubs/bucket and the mail and image stand-in server on a free port.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTestBase {

    lateinit var controller: ActivityController<MainActivity>

    val activity: MainActivity get() = controller.get()

    val components: ComponentProvider get() = ComponentProvider.getInstance()

    /**
     * What the main thread threw and nothing caught: on a device, a crash.
     */
    private val crashes = mutableListOf<Throwable>()

    fun launch(): MainActivity {
        check(server.port > 0)
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle { screen() !is com.selvelor.app.ui.splash.SplashFragment && screen() != null }
        return activity
    }

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    inline fun <reified F : Fragment> screenIs(): F {
        settle { screen() is F && screen()!!.isResumed }
        return screen() as F
    }

    /**
     * Runs the main looper until the condition holds; the app's io work runs on its own threads.
     */
    fun settle(timeoutMs: Long = 5000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("condition not reached in $timeoutMs ms")
            Thread.sleep(10)
        }
    }

    /**
     * Points the storage stand-in, for this test, at a copy of stubs/bucket changed by [change].
     */
    fun bucket(change: (File) -> Unit) {
        val copy = Files.createTempDirectory("bucket").toFile()
        File(defaultBucket).copyRecursively(copy)
        change(copy)
        System.setProperty("storage.bucket", copy.path)
    }

    @After
    fun restoreBucketAndReportCrashes() {
        System.setProperty("storage.bucket", defaultBucket)
        Thread.currentThread().uncaughtExceptionHandler = null
        crashes.firstOrNull()?.let { throw it }
    }

    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById(id)

    fun RecyclerView.row(position: Int): View {
        settle { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun View.click() {
        performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        val defaultBucket: String = System.getProperty("storage.bucket", "stubs/bucket")

        val outbox = File("target/test-outbox").apply { deleteRecursively() }

        val server = StandInServer.fromSettings(port = 0, outbox = outbox).start().also {
            System.setProperty("mail.base.url", "http://127.0.0.1:${it.port}/v1/email/")
            System.setProperty("catalogue.image.url", "http://127.0.0.1:${it.port}/catalogue/")
        }
    }
}
