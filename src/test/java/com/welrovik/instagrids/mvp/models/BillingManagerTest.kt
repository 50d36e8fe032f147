/*
 * Tests BillingManager against BillingClient's in-process store, which each test empties first.
 * Owned purchases, setup and launch codes are set through the store's static members, and
 * completeLaunchedFlow finishes the last launched flow. The four entitlement checks are read
 * together as one list, and purchases are checked for the analytics events they log when started
 * and when finished.
 */
package com.welrovik.instagrids.mvp.models

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponse
import com.android.billingclient.api.BillingClient.SkuType
import com.crashlytics.android.answers.Answers
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovik.instagrids.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class BillingManagerTest : AppTest() {
    private val weekly = "ig.weekly.subscription"

    @Before
    fun emptyStore() {
        // The store is static, so without this, owned purchases, connections and set codes would
        // carry over from an earlier test.
        BillingClient.reset()
    }

    /**
     * Order: pro content, remove ads, old purchases, can't show ads; each Single is read with
     * blockingGet.
     */
    private fun BillingManager.checks() = listOf(proContentUnlocked(), removeAdsPurchased(),
            hasOldPurchases(), cantShowAds()).map { it.blockingGet() }

    @Test
    fun entitlementsAnswerFromOwnedPurchases() {
        val manager = BillingManager(app)
        assertEquals(listOf(false, false, false, false), manager.checks())

        BillingClient.addOwned(SkuType.SUBS, weekly)
        // An owned weekly subscription is expected to unlock pro content and block ads, but not to
        // count as remove-ads or as an old purchase.
        assertEquals(listOf(true, false, false, true), manager.checks())
    }

    @Test
    fun inAppPurchasesUnlockTheirOwnChecks() {
        val manager = BillingManager(app)
        // Each in-app SKU is expected to unlock its own check plus cantShowAds and nothing else.
        BillingClient.addOwned(SkuType.INAPP, "IG.Remove.Ads")
        assertEquals(listOf(false, true, false, true), manager.checks())

        BillingClient.reset()
        BillingClient.addOwned(SkuType.INAPP, "ig.free.unlock")
        // A new manager is needed, since reset also dropped the first one's connection and a query
        // on an unconnected client gets a null result.
        assertEquals(listOf(false, false, true, true), BillingManager(app).checks())
    }

    @Test
    fun failedSetupAnswersFalseUntilReconnected() {
        BillingClient.addOwned(SkuType.SUBS, weekly)
        // With setup refused, startConnection does not record the client as connected, so its
        // queries get a null result and its launches answer SERVICE_DISCONNECTED.
        BillingClient.setSetupResponse(BillingResponse.BILLING_UNAVAILABLE)
        val manager = BillingManager(app)
        assertEquals(listOf(false, false, false, false), manager.checks())
        // A purchase on a client that failed setup is expected to end in one error, not a response
        // code.
        assertTrue(manager.purchase(Activity(), weekly, SkuType.SUBS, "test").test().errorCount() == 1)

        BillingClient.setSetupResponse(BillingResponse.OK)
        // The disconnect callback is expected to reconnect; the setup now answers OK, so one
        // client is connected and the owned subscription becomes visible.
        manager.onBillingServiceDisconnected()
        assertEquals(1, BillingClient.connectionCount())
        assertTrue(manager.proContentUnlocked().blockingGet())
    }

    @Test
    fun purchaseLogsItsStartAndFinish() {
        val manager = BillingManager(app)
        // A launch answers OK and only waits; nothing is owned until completeLaunchedFlow.
        assertEquals(BillingResponse.OK, manager.purchase(Activity(), weekly, SkuType.SUBS, "test").blockingGet())
        val started = facebookEvents().single()
        assertTrue(started, started.contains("\"_eventName\":\"event_purchase_started\""))
        assertTrue(started.contains("\"from\":\"test\"") && started.contains("\"product_id\":\"$weekly\"")
                && started.contains("\"type\":\"subs\""))
        assertEquals(mapOf("from" to "test", "product_id" to weekly, "type" to "subs"),
                Answers.getInstance().customEvents.single().customAttributes)

        // Adds the launched SKU as owned and sends it to the manager's listener with OK.
        BillingClient.completeLaunchedFlow()
        val events = facebookEvents()
        assertTrue(events[1].contains("\"_eventName\":\"event_purchase_finished\""))
        assertTrue(events[2].contains("\"_eventName\":\"fb_mobile_complete_registration\""))
        assertEquals("event_purchase_finished", Answers.getInstance().customEvents[1].customType)
        val offer = FirebaseAnalytics.getInstance(app).loggedEvents.single()
        assertEquals("present_offer", offer.first)
        // A zero delta, so the value must be exactly that double.
        assertEquals(4.99, offer.second.getDouble("value"), 0.0)
        assertTrue(manager.proContentUnlocked().blockingGet())

        manager.onDestroy()
        // onDestroy is expected to end the connection, leaving none.
        assertEquals(0, BillingClient.connectionCount())
    }

    @Test
    fun updateAfterNonOkLaunchLogsNothing() {
        BillingClient.setLaunchResponse(BillingResponse.USER_CANCELED)
        val manager = BillingManager(app)

        assertEquals(BillingResponse.USER_CANCELED, manager.purchase(Activity(), weekly, SkuType.SUBS, "test").blockingGet())
        // The launch still recorded the flow even though it answered USER_CANCELED, so completing
        // it reaches the listener; only the start event is expected to be logged.
        BillingClient.completeLaunchedFlow()
        assertEquals(1, facebookEvents().size)
        assertTrue(FirebaseAnalytics.getInstance(app).loggedEvents.isEmpty())
    }
}
