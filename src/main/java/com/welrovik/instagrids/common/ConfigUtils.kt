/*
 * Resolves the compiled product flavor into a Builds value and fails fast on any flavor it does
 * not know.
 */
package com.welrovik.instagrids.common

import com.welrovik.instagrids.BuildConfig

class ConfigUtils {

    companion object {
        // Maps the build flavor to its build type
        val currentBuild: Builds
            get() = when (BuildConfig.FLAVOR) {
                Builds.FREE_SUBS.flavor -> Builds.FREE_SUBS
                Builds.SUBS.flavor -> Builds.SUBS
                else -> throw IllegalArgumentException("No builds found for ${BuildConfig.FLAVOR}")
            }
    }

    /**
     * The flavor string must equal BuildConfig.FLAVOR exactly. For example, "free" maps to
     * FREE_SUBS, and an unmatched flavor throws on every read of currentBuild.
     */
    enum class Builds(val flavor: String) {
        /** бесплатная версия */
        FREE_SUBS("free"),
        SUBS("subs")
    }

}
