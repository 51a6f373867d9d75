/*
 * Robolectric tests that start the app the way the launcher does. The first checks that App and
 * the analytics SDK were set up and that home holds HomeFrag. The second clicks the home controls
 * and reads each started intent for its target screen and, for the four kind images, its "type"
 * extra.
 */
package com.lannoria.rubbish

import android.app.Activity
import android.view.View
import com.lannoria.rubbish.ui.activity.BaseActivity
import com.lannoria.rubbish.ui.activity.ClassifyActivity
import com.lannoria.rubbish.ui.activity.SearchActivity
import com.lannoria.rubbish.ui.activity.SettingActivity
import com.lannoria.rubbish.ui.fragment.HomeFrag
import com.umeng.commonsdk.utils.UMUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {

    /** The app as its launcher starts it: the manifest's launcher activity with its intent. */
    private fun launch(): BaseActivity {
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is read from the manifest, not named, so these tests follow
        // whichever activity the manifest marks; setup() runs it through create, start and resume.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(type, intent).setup().get() as BaseActivity
    }

    @Test
    fun startShowsHomeAfterAppSetUp() {
        val home = launch()
        // Robolectric builds the manifest's application class and runs its onCreate, so
        // App.instance must be that same object.
        assertSame(RuntimeEnvironment.getApplication(), App.instance)
        // UMConfigure.init stores the channel, "Unknown" as the manifest names none.
        assertEquals("Unknown", UMUtils.getChannel(home))
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.home_frag) is HomeFrag)
    }

    @Test
    fun homeOpensEachScreen() {
        val home = launch()
        // nextStartedActivity removes and returns the oldest started intent, so each call sees
        // only what its own click started; with none it gives null, and the lookups below then
        // fail.
        fun open(id: Int) = home.findViewById<View>(id).performClick().let { shadowOf(home).nextStartedActivity }
        for ((id, type) in listOf(R.id.recyclable_img to "rcyclable", R.id.household_img to "household",
                R.id.hazardous_img to "hazardous", R.id.residual_img to "residual")) {
            val intent = open(id)
            assertEquals(ClassifyActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getStringExtra("type"))
        }
        assertEquals(SearchActivity::class.java.name, open(R.id.key_edit).component!!.className)
        assertEquals(SettingActivity::class.java.name, open(R.id.setting_txt).component!!.className)
    }
}
