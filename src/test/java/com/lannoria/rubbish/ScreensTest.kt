/*
 * Robolectric tests that start each secondary screen with a hand-built intent and check what it
 * shows or which screen its rows open. ClassifyActivity and ResultActivity are checked against the
 * same string and icon resources. The feedback screen must refuse empty text before it closes.
 * LajiEnum's code lookup is checked directly.
 */
package com.lannoria.rubbish

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lannoria.rubbish.ui.activity.ClassifyActivity
import com.lannoria.rubbish.ui.activity.FeedBackActivity
import com.lannoria.rubbish.ui.activity.PrivateActivity
import com.lannoria.rubbish.ui.activity.ResultActivity
import com.lannoria.rubbish.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    /**
     * Builds an intent holding only the given string extras and runs the screen through create,
     * start and resume, so onCreate has already filled its views.
     */
    private fun <T : Activity> start(type: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(type, Intent().apply { extras.forEach { putExtra(it.first, it.second) } })
            .setup().get()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The shadow keeps the resource id a drawable was loaded from, so icons can be compared by id.
     */
    private fun Activity.icon() = shadowOf(findViewById<ImageView>(R.id.icon).drawable).createdFromResId

    @Test
    fun classifyShowsTheKindOfItsType() {
        val screen = start(ClassifyActivity::class.java, "type" to "hazardous")
        assertEquals("有害垃圾", screen.text(R.id.classify_name))
        assertEquals(screen.getString(R.string.youhai_content), screen.text(R.id.classify_content))
        assertEquals(R.mipmap.hazardous_small, screen.icon())
        screen.findViewById<ImageView>(R.id.back_img).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun resultShowsTheItemsKindOrKeepsItsPlaceholder() {
        // A service answer for a known item: the screen is expected to show its name, 属于 plus the
        // kind, a fixed quoted line and the kind's rules, matching what ClassifyActivity shows for
        // hazardous.
        val json = """{"data":{"garbageName":"电池","garbageShangHai":"有害垃圾"}}"""
        val screen = start(ResultActivity::class.java, "result" to json)
        assertEquals("电池", screen.text(R.id.result_name))
        assertEquals("属于有害垃圾", screen.text(R.id.result_tip_1))
        assertEquals("\"猪吃了会死的垃圾\"", screen.text(R.id.result_tip_2))
        assertEquals(screen.getString(R.string.youhai_content), screen.text(R.id.result_tip_3))
        assertEquals(R.mipmap.hazardous_small, screen.icon())

        // With data null, the name view is expected to keep its placeholder 未找到.
        val unknown = start(ResultActivity::class.java, "result" to """{"data":null}""")
        assertEquals("未找到", unknown.text(R.id.result_name))
    }

    @Test
    fun settingsShowsTheVersionAndOpensItsRows() {
        val screen = start(SettingActivity::class.java)
        assertEquals("版本号:    1.0", screen.text(R.id.version_txt))
        screen.findViewById<View>(R.id.feedback_layout).performClick()
        assertEquals(FeedBackActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.private_layout).performClick()
        assertEquals(PrivateActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackNeedsATextThenCloses() {
        val screen = start(FeedBackActivity::class.java)
        val submit = screen.findViewById<Button>(R.id.submit_btn)
        // With the box empty, the click must leave the screen open; only after text is entered
        // does it finish.
        submit.performClick()
        assertFalse(screen.isFinishing)
        screen.findViewById<EditText>(R.id.feedback_edit).setText("多加几种垃圾")
        submit.performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun privacyShowsItsText() {
        val screen = start(PrivateActivity::class.java)
        val shown = ArrayList<View>()
        // findViewsWithText collects the views whose text contains the string, so exactly one
        // match means the privacy text appears once.
        screen.window.decorView.findViewsWithText(shown, screen.getString(R.string.private_content), View.FIND_VIEWS_WITH_TEXT)
        assertEquals(1, shown.size)
    }

    @Test
    fun lajiEnumFindsAKindByCode() {
        assertEquals(LajiEnum.HAI, LajiEnum.getValue(2))
        // A code with no kind gives null rather than throwing.
        assertNull(LajiEnum.getValue(4))
    }
}
