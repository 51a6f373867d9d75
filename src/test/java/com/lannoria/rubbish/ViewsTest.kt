/*
 * Checks RoundSpinKitView's clipping through a Canvas that records clipPath calls. It also checks
 * the children and ALIGN_TOP rules the test expects from d, built once for a portrait b_2 and once
 * for a landscape one.
 */
package com.lannoria.rubbish

import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.qq.e.comm.plugin.rewardvideo.b.d
import com.qq.e.comm.plugin.rewardvideo.b_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun loadingViewClipsOnceLaidOutLargerThan12px() {
        var clips = 0
        val clip = RectF()
        // Overriding clipPath counts the clips and keeps the bounds of the latest path, so the
        // test can read the clip without a real bitmap.
        val canvas = object : Canvas() {
            override fun clipPath(path: Path): Boolean {
                clips++
                path.computeBounds(clip, true)
                return true
            }
        }
        val view = RoundSpinKitView(context)
        // layout alone sets the size, and onDraw is called directly: 10 by 10 is expected not to
        // clip, and 300 by 200 to clip once.
        view.layout(0, 0, 10, 10)
        view.onDraw(canvas)
        assertEquals(0, clips)
        view.layout(0, 0, 300, 200)
        view.onDraw(canvas)
        assertEquals(1, clips)
        view.layout(0, 0, 150, 60)
        view.onDraw(canvas)
        // The last clip must cover the whole 150 by 60 view, so the clip follows the current size.
        assertEquals(RectF(0f, 0f, 150f, 60f), clip)
    }

    @Test
    fun portraitCardAlignsItsIconsToTheVideo() {
        // distinct folds the three ALIGN_TOP rules into one entry when they agree; RelativeLayout
        // stores 0 for an absent rule, so listOf(0) means none is set.
        fun topRule(card: d) = listOf(card.a(), card.b(), card.d())
            .map { (it.layoutParams as RelativeLayout.LayoutParams).rules[RelativeLayout.ALIGN_TOP] }.distinct()
        val parent = FrameLayout(context)
        val portrait = d(context, false, true, b_2(720, 1280))
        portrait.a(parent)
        assertSame(parent, portrait.parent)
        assertEquals(5, portrait.childCount)
        assertEquals(listOf(R.id.vadView), topRule(portrait))
        assertEquals(64, (portrait.b().drawable as BitmapDrawable).bitmap.width)

        val landscape = d(context, false, false, b_2(1280, 720))
        assertNull(landscape.e())
        assertEquals(4, landscape.childCount)
        assertEquals(listOf(0), topRule(landscape))
    }
}
