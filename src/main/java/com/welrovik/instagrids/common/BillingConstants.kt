package com.welrovik.instagrids.common

/**
 * Subscription SKUs. The code names no old subscription, so OLD_SUBS_SKU stays empty.
 */
object BillingConstants {
    val ALL_SUBS_SKU: Set<String> = setOf("ig.weekly.subscription")
    val OLD_SUBS_SKU: Set<String> = emptySet()
}
