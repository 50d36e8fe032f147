/*
 * Inflates the three activity layouts through their bindings and checks that each binding field is
 * the very view findViewById returns for its id and that root is the binding's root view. Also
 * checks that bind refuses a view that does not carry its layout's tag.
 */
package com.welrovik.instagrids.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test

class BindingsTest : AppTest() {
    /**
     * A getter, so each use builds a fresh inflater; the wrapper applies AppTheme to the inflated
     * views.
     */
    private val inflater get() = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))

    /**
     * assertSame, not assertEquals: the field must be the same instance as the view in the tree.
     */
    private fun assertViews(root: View, vararg views: Pair<Int, View>) =
            views.forEach { (id, view) -> assertSame(root.findViewById(id), view) }

    @Test
    fun bindingsHandOutEveryIdedView() {
        val gallery = ActivityGalleryBinding.inflate(inflater)
        assertSame(gallery.root, gallery.rootView)
        assertViews(gallery.root, R.id.toolbar to gallery.toolbar, R.id.banner to gallery.banner,
                R.id.barrier1 to gallery.barrier1, R.id.list to gallery.list, R.id.progress to gallery.progress,
                R.id.empty_view to gallery.emptyView, R.id.error_view to gallery.errorView)

        val export = ActivityExportBinding.inflate(inflater)
        assertSame(export.root, export.rootView)
        assertViews(export.root, R.id.toolbar to export.toolbar, R.id.export_header to export.exportHeader,
                R.id.list to export.list, R.id.banner to export.banner, R.id.logo_switch to export.logoSwitch,
                R.id.export_start to export.exportStart, R.id.export_save to export.exportSave)

        val edit = ActivityEditBinding.inflate(inflater)
        assertSame(edit.root, edit.rootView)
        assertViews(edit.root, R.id.toolbar to edit.toolbar, R.id.done to edit.done, R.id.banner to edit.banner,
                R.id.grid_view to edit.gridView, R.id.color_list to edit.colorList, R.id.grids_list to edit.gridsList,
                R.id.remove_ads to edit.removeAds, R.id.bottom_sheet_background to edit.bottomSheetBackground,
                R.id.color_picker_view to edit.colorPickerView!!.root)
        // Runs the bindings once, so the dirty flags set at construction are expected to be
        // cleared.
        edit.executePendingBindings()
        assertFalse(edit.hasPendingBindings())
    }

    @Test(expected = RuntimeException::class)
    fun bindRefusesAViewThatIsNotTheLayoutsRoot() {
        // list is a child view without the gallery layout tag, so bind's tag check throws.
        ActivityGalleryBinding.bind(ActivityExportBinding.inflate(inflater).list)
    }
}
