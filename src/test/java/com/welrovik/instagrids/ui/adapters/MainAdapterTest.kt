/*
 * Shows three generated solid-colour PNGs through MainAdapter in the gallery binding's list. It
 * checks the grid's cell sizes, the placeholder each cell shows first and the image each cell
 * shows once loaded. Native graphics mode gives the decoded bitmaps real pixels to sample.
 */
package com.welrovik.instagrids.ui.adapters

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.ImageView
import com.welrovik.instagrids.AppTest
import com.welrovik.instagrids.R
import com.welrovik.instagrids.databinding.ActivityGalleryBinding
import com.welrovik.instagrids.models.GalleryModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainAdapterTest : AppTest() {

    private fun imageFile(name: String, rgb: Int): Uri {
        val image = BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB)
        // One colour over all 40 by 30 pixels, so any sampled pixel shows it.
        for (x in 0 until 40) for (y in 0 until 30) image.setRGB(x, y, rgb)
        val file = File(app.cacheDir, "$name.png")
        ImageIO.write(image, "png", file)
        return Uri.fromFile(file)
    }

    @Test
    fun galleryShowsImagesInItsGrid() {
        val colors = listOf(0xFF0000, 0x00FF00, 0x0000FF)
        val gallery = ActivityGalleryBinding.inflate(LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme)))
        val adapter = MainAdapter(R.layout.item_gallery, app)
        gallery.list.layoutManager = adapter.getLayoutManager(app)
        gallery.list.adapter = adapter
        adapter.setItems(colors.mapIndexed { i, rgb -> GalleryModel(imageFile("image$i", rgb)) })
        // Attaching the root to an activity gives the list a size to lay out its rows in; idling
        // the looper runs that layout.
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(gallery.root)
        ShadowLooper.idleMainLooper()

        val cells = (0 until gallery.list.childCount).map { gallery.list.getChildAt(it) as ImageView }
        val width = gallery.list.width
        // The first two cells are expected at half the list width and the third at a quarter, all
        // square; a width of 480 gives 240, 240 and 120.
        assertEquals(listOf(width / 2, width / 2, width / 4), cells.map { it.width })
        assertEquals(cells.map { it.width }, cells.map { it.height })
        val primary = app.resources.getColor(R.color.colorPrimary)
        // Before loading finishes, every cell is expected to show a ColorDrawable of colorPrimary.
        cells.forEach { assertEquals(primary, (it.drawable as ColorDrawable).color) }

        // The bitmaps arrive later, so the test polls for up to 10 seconds, idling the main looper
        // every 20 ms so delivered results reach the cells.
        val deadline = System.currentTimeMillis() + 10000
        while (cells.any { it.drawable !is BitmapDrawable } && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            ShadowLooper.idleMainLooper()
        }
        cells.forEachIndexed { i, cell ->
            val bitmap = (cell.drawable as BitmapDrawable).bitmap
            // Masking with 0xFFFFFF drops alpha so the pixel compares with the RGB passed to
            // imageFile; the centre pixel is sampled.
            assertEquals(colors[i], bitmap.getPixel(bitmap.width / 2, bitmap.height / 2) and 0xFFFFFF)
        }
    }
}
