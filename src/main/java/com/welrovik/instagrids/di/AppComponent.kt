/*
 * Dagger component built from ContextModule; its one accessor hands out the Context that module
 * holds.
 */
package com.welrovik.instagrids.di

import android.content.Context
import com.welrovik.instagrids.di.modules.ContextModule
import dagger.Component

@Component(modules = [ContextModule::class])
interface AppComponent {
    fun context(): Context
}
