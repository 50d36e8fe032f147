package com.welrovik.instagrids.models

import android.net.Uri

/**
 * An image of the gallery, by its Uri.
 */
data class GalleryModel(val uri: Uri)
