/*
 * Runs SearchActivity against GarbageServer, started as a separate process, to check an empty
 * search, a found item reaching ResultActivity, and a failed request once the server is gone.
 * Requests go out on a real thread, so the test polls the main looper until the posted outcome
 * appears.
 */
package com.lannoria.rubbish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lannoria.rubbish.ui.activity.ResultActivity
import com.lannoria.rubbish.ui.activity.SearchActivity
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {

    /**
     * This field starts a fresh server for each test instance, and inheritIO sends its output to
     * the test log.
     */
    private val server = ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/server/GarbageServer.java")
        .inheritIO().start()

    @After
    fun stopServer() {
        server.destroy()
    }

    /** Runs what is posted to the main thread until done, for at most 20 s. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (true) {
            // Running the main looper's queue delivers the worker's runOnUiThread post; without it
            // the outcome never arrives.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
        }
    }

    @Test
    fun aSearchedItemReachesTheResultOrAFailureIsSaid() {
        val screen = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val search = screen.findViewById<View>(R.id.search_btn)
        search.performClick()
        assertEquals("请输入垃圾名称", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)

        // The server reads its items file before binding port 8088, so a successful connection
        // means it can answer.
        waitFor { runCatching { Socket("localhost", 8088).close() }.isSuccess }
        screen.findViewById<EditText>(R.id.search_edit).setText("电池")
        search.performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.loading_view).visibility)
        var next: Intent? = null
        waitFor {
            next = shadowOf(screen).nextStartedActivity
            next != null
        }
        val result = Robolectric.buildActivity(ResultActivity::class.java, next).setup().get()
        assertEquals("属于有害垃圾", result.findViewById<TextView>(R.id.result_tip_1).text.toString())

        // Killing the server and waiting for it makes the next request fail with a refused
        // connection, an IOException. The edit box still holds 电池.
        server.destroyForcibly().waitFor()
        search.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "查询失败，请稍后再试" }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.loading_view).visibility)
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
