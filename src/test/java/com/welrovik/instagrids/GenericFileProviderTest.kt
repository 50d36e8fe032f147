/*
 * Checks the app's FileProvider subclass under its authority: a file in the cache folder gets a
 * content Uri whose bytes read back through the resolver, and a file in another app-private folder
 * is refused by getUriForFile.
 */
package com.welrovik.instagrids

import android.support.v4.content.FileProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File

class GenericFileProviderTest : AppTest() {

    /**
     * One test only: FileProvider keeps its paths per authority for the whole process, while each
     * test has its own data folder.
     */
    @Test
    fun servesTheAppsFilesAndNoOthers() {
        val authority = "com.welrovik.grids.fileprovider"
        // Registers the provider with the resolver so its Uris can be opened.
        Robolectric.setupContentProvider(GenericFileProvider::class.java)
        val file = File(app.cacheDir, "grid.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

        val uri = FileProvider.getUriForFile(app, authority, file)
        assertEquals("content", uri.scheme)
        assertEquals(authority, uri.authority)
        assertArrayEquals(byteArrayOf(1, 2, 3), app.contentResolver.openInputStream(uri)!!.readBytes())

        try {
            // getDir("private", 0) is outside the cache folder; getUriForFile throws
            // IllegalArgumentException for a file under no configured root.
            FileProvider.getUriForFile(app, authority, File(app.getDir("private", 0), "grid.png"))
            fail("a file outside the provider's folders was served")
        } catch (expected: IllegalArgumentException) {
        }
    }
}
