/*
 * Dagger module that provides the Context it was built with, unchanged.
 */
package com.welrovik.instagrids.di.modules

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class ContextModule(private val context: Context) {
    @Provides
    fun context(): Context = context
}
