/*
 * Robolectric tests for two custom views and a FloatingActionButton behavior, on the app that
 * AppTest starts. SquareImageView is measured under exact 301 by 200 specs with each orientation
 * attribute and handed a recycled bitmap; a FloatingActionButton in a CoordinatorLayout is driven
 * by nested scrolls of a sibling RecyclerView.
 */
package com.welrovik.basecomponents.views

import android.app.Activity
import android.graphics.Bitmap
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.FloatingActionButton
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

class BaseViewsTest : AppTest() {

    private fun measured(orientation: String?): List<Int> {
        val attrs = Robolectric.buildAttributeSet()
        // A null orientation leaves the attribute out, to check the default.
        orientation?.let { attrs.addAttribute(R.attr.siv_orientation, it) }
        val view = SquareImageView(app, attrs.build())
        // Both specs are EXACTLY with unequal sizes, 301 wide and 200 high, so each orientation
        // has a different side to follow.
        view.measure(MeasureSpec.makeMeasureSpec(301, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY))
        return listOf(view.measuredWidth, view.measuredHeight)
    }

    @Test
    fun squareImageViewSquaresByItsOrientation() {
        // by_height gives 200; by_average gives (301 + 200) / 2 = 250 in integer division;
        // by_min_value gives min(301, 200) = 200; with no attribute the specs stay as given.
        assertEquals(listOf(200, 200), measured("by_height"))
        assertEquals(listOf(250, 250), measured("by_average"))
        assertEquals(listOf(200, 200), measured("by_min_value"))
        assertEquals(listOf(301, 200), measured(null))
    }

    @Test
    fun squareImageViewIgnoresARecycledBitmap() {
        val view = SquareImageView(app)
        view.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
        val shown = view.drawable
        // A recycled bitmap is expected to be refused, leaving the earlier drawable in place as
        // the same instance.
        view.setImageBitmap(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { recycle() })
        assertSame(shown, view.drawable)
    }

    @Test
    fun buttonHidesOnScrollDownAndShowsOnScrollUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The design widgets read their styling from the activity's theme, so it is set before
        // they are built.
        activity.setTheme(R.style.AppTheme)
        val coordinator = CoordinatorLayout(activity)
        val list = RecyclerView(activity)
        val label = TextView(activity)
        val fab = FloatingActionButton(activity)
        coordinator.addView(list)
        coordinator.addView(label)
        coordinator.addView(fab, CoordinatorLayout.LayoutParams(100, 100).apply {
            behavior = ScrollAwareFABBehavior(activity, null)
        })
        activity.setContentView(coordinator)
        ShadowLooper.idleMainLooper()
        // The behavior is expected to make the button depend on the RecyclerView alone, leaving
        // the TextView out.
        assertEquals(listOf(list), coordinator.getDependencies(fab))

        fun scroll(dy: Int) {
            // Start and accept must come first, or CoordinatorLayout does not pass onNestedScroll
            // to the behavior.
            coordinator.onStartNestedScroll(list, list, ViewCompat.SCROLL_AXIS_VERTICAL)
            coordinator.onNestedScrollAccepted(list, list, ViewCompat.SCROLL_AXIS_VERTICAL)
            coordinator.onNestedScroll(list, 0, dy, 0, 0)
            coordinator.onStopNestedScroll(list)
            // Gives the hide or show animation a second of looper time to finish before visibility
            // is read.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        }
        // A dy of 20 scrolls down and is expected to hide the button; -20 scrolls back up and
        // should show it again.
        scroll(20)
        assertEquals(View.INVISIBLE, fab.visibility)
        scroll(-20)
        assertEquals(View.VISIBLE, fab.visibility)
    }
}
