/*
 * Subclasses the support-library FileProvider without adding or overriding any behaviour.
 */
package com.welrovik.instagrids

import android.support.v4.content.FileProvider

class GenericFileProvider : FileProvider()
