/*
 * Provides a static initialize(Application) entry point whose body performs no work.
 */
package com.welrovik.instagrids

import android.app.Application

class DmpUtils {
    companion object {
        fun initialize(application: Application) {
        }
    }
}
