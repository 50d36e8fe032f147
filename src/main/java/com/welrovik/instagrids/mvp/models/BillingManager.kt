/*
 * Wraps the Play Billing client so the rest of the app can ask, as RxJava Singles, which in-app
 * products and subscriptions the user owns, and can start a purchase. Construction starts the
 * connection, and the setup callback completes a SingleSubject that every query waits on. Each
 * disconnect builds a new client and subject. The entitlement checks turn the owned-purchase lists
 * into booleans, with every error mapped to false. Purchase start and finish are reported to
 * Facebook, Answers and Firebase, and a pending SKU field links the purchase call to the later
 * purchase-update callback.
 */
package com.welrovik.instagrids.mvp.models

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.CustomEvent
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.welrovik.instagrids.common.BillingConstants

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function3
import io.reactivex.subjects.SingleSubject

class BillingManager(val context: Context) : BillingClientStateListener {

    /**
     * Replaced on every reconnect, so nothing outside should keep a reference to it.
     */
    private lateinit var mBillingClient: BillingClient
    /**
     * Acts as the readiness gate: subscribers wait until setup finishes, and subscribers that
     * arrive later get the cached client or error straight away.
     */
    private lateinit var mBillingClientSubject: SingleSubject<BillingClient>
    /**
     * Holds the SKU and the screen it was bought from, recorded from purchase() until a matching
     * purchase update arrives or the launch fails.
     */
    private var currentCheckOutSku: Pair<String, String>? = null

    init {
        // Reuses the reconnect path for the first connection, so both lateinit fields are set
        // before any other method can run.
        onBillingServiceDisconnected()
    }

    override fun onBillingServiceDisconnected() {

        Log.d("Billing", "-----------------------------------------")
        Log.d("Billing", "|               Attention!              |")
        Log.d("Billing", "|       Billing service disconnected!   |")
        Log.d("Billing", "-----------------------------------------")

        // A Single obtained before this line keeps waiting on the old subject, so queries must
        // call getBillingClient() again rather than cache its result.
        mBillingClientSubject = SingleSubject.create()
        mBillingClient = BillingClient.newBuilder(context)
                .setListener { responseCode, purchases ->
                    onPurchaseUpdate(purchases)
                }
                .build()

        mBillingClient.startConnection(this)
    }

    override fun onBillingSetupFinished(responseCode: Int) {

        Log.d("Billing", "-----------------------------------------")
        Log.d("Billing", "|               Attention!              |")
        Log.d("Billing", "|Billing setup finished, response code: $responseCode|")
        Log.d("Billing", "-----------------------------------------")

        // Any code other than OK fails the subject, so every query built on it errors until the
        // next reconnect.
        if (responseCode == BillingClient.BillingResponse.OK) {
            mBillingClientSubject.onSuccess(mBillingClient)
        } else {
            mBillingClientSubject.onError(Exception("Billing initialization failed with response code: $responseCode"))
        }
    }

    private fun getBillingClient(): Single<BillingClient> {
        return mBillingClientSubject
    }

    /**
     * queryPurchases runs only when the result is subscribed and the client is ready, not when
     * this method is called.
     */
    fun allPurchases(): Single<Purchase.PurchasesResult> {
        return getBillingClient()
                .map { it.queryPurchases(BillingClient.SkuType.INAPP) }
    }

    fun allSubscriptions(): Single<Purchase.PurchasesResult> {
        return getBillingClient()
                .map { it.queryPurchases(BillingClient.SkuType.SUBS) }
    }

    /**
     * Both a failed connection and a null purchase list become an empty list, so the result is
     * false rather than an error.
     */
    private fun isAppSubscribed(): Single<Boolean> {
        return allSubscriptions()
                .map { it.purchasesList ?: emptyList<Purchase>() }
                .doOnError { it.printStackTrace() }
                .onErrorReturnItem(emptyList())
                .toObservable()
                .flatMapIterable { it }
                .doOnNext { Log.d("logd", it.sku) }
                .filter { BillingConstants.ALL_SUBS_SKU.contains(it.sku) }
                .toList()
                .map { it.isNotEmpty() }
                .onErrorReturn { false }
    }

    /**
     * Pro content currently depends only on holding one of the current subscription SKUs.
     */
    fun proContentUnlocked(): Single<Boolean> {
        return isAppSubscribed()
    }

    /**
     * Matches the remove-ads SKU without regard to case, so "IG.Remove.Ads" also counts.
     */
    fun removeAdsPurchased(): Single<Boolean> {
        return allPurchases()
                .map { it.purchasesList ?: emptyList<Purchase>() }
                .onErrorReturnItem(emptyList())
                .flattenAsObservable { it }
                .filter { it.sku.equals("ig.remove.ads", true) }
                .toList()
                .map { it.isNotEmpty() }
                .onErrorReturn { false }
    }

    /**
     * Subscribes to all three checks and returns true if any one is true. For example, false,
     * true, false gives true. Each check already turns its errors into false, so the zip only
     * fails if something outside those chains throws.
     */
    fun cantShowAds(): Single<Boolean> {
        return Single.zip(proContentUnlocked(), removeAdsPurchased(), hasOldPurchases(),
                Function3 { proContentUnlocked, removeAdsPurchased, oldContentPurchased ->
                    proContentUnlocked || removeAdsPurchased || oldContentPurchased
                }
        )
    }

    /**
     * Older entitlements are either the one-off grid unlock or any subscription in the
     * OLD_SUBS_SKU list.
     */
    fun hasOldPurchases(): Single<Boolean> {
        return gridsUnlockPurchased()
                .zipWith(hasOldSubscriptions(), BiFunction { unlockGrids, subs ->
                    unlockGrids || subs
                })
    }

    private fun gridsUnlockPurchased(): Single<Boolean> {
        return allPurchases()
                .map { it.purchasesList ?: emptyList<Purchase>() }
                .onErrorReturnItem(emptyList())
                .flattenAsObservable { it }
                .filter { it.sku.equals("ig.free.unlock", true) }
                .toList()
                .map { it.isNotEmpty() }
                .onErrorReturn { false }
    }

    /**
     * Same pipeline as isAppSubscribed, but filtered against the older subscription SKU list.
     */
    private fun hasOldSubscriptions(): Single<Boolean> {
        return allSubscriptions()
                .map { it.purchasesList ?: emptyList<Purchase>() }
                .doOnError { it.printStackTrace() }
                .onErrorReturnItem(emptyList())
                .toObservable()
                .flatMapIterable { it }
                .filter { BillingConstants.OLD_SUBS_SKU.contains(it.sku) }
                .toList()
                .map { it.isNotEmpty() }
                .onErrorReturn { false }
    }

    /**
     * Emits the billing response code from launching the flow. The actual purchase result arrives
     * later, through onPurchaseUpdate.
     */
    fun purchase(activity: Activity, sku: String, type: String, from: String): Single<Int> {

        val eventParams = Bundle().apply {
            putString("from", from)
            putString("product_id", sku)
            putString("type", type)
        }

        // FB
        AppEventsLogger.newLogger(context).logEvent("event_purchase_started", eventParams)
        // Crashlytics Answers

        val event = CustomEvent("event_purchase_started")
        // Copies the same three parameters into the Answers event so both analytics services get
        // matching attributes.
        for (key in eventParams.keySet()) {
            event.putCustomAttribute(key, eventParams.getString(key))
        }
        Answers.getInstance().logCustom(event)
        // remember the sku being checked out and its origin for analytics
        currentCheckOutSku = Pair(sku, from)
        // The started events and the pending SKU are recorded at call time, but the billing flow
        // only launches once the returned Single is subscribed and the client is ready.
        return getBillingClient()
                .map {
                    // The flow receives the lowercased SKU, while the pending pair keeps the SKU
                    // exactly as it was passed in.
                    it.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                            .setSku(sku.toLowerCase())
                            .setType(type)
                            .build())
                }
                .doOnSuccess { responseCode ->
                    // reset if request was not successful
                    if (responseCode == null || responseCode != BillingClient.BillingResponse.OK) {
                        // Clearing the pending SKU on a failed launch stops a later, unrelated
                        // purchase update from being logged as this checkout's completion.
                        currentCheckOutSku = null
                    }
                }

    }

    /**
     * Called from the client listener for every purchase update. The response code is not passed
     * in, so only the presence of the pending SKU in the list decides what happens.
     */
    private fun onPurchaseUpdate(purchases: MutableList<Purchase>?) {
        if (purchases != null) {
            // With no checkout pending, the update is ignored.
            val currentCheckOutSku = currentCheckOutSku ?: return
            val purchasesSku = purchases.map { purchase ->
                purchase.sku
            }
            // Exact, case-sensitive match between the purchased SKUs and the recorded SKU.
            if (purchasesSku.contains(currentCheckOutSku.first)) {

                val eventParams = Bundle().apply {
                    putString("from", currentCheckOutSku.second)
                    putString("product_id", currentCheckOutSku.first)
                    putString("type", BillingClient.SkuType.SUBS)
                }
                // FB
                AppEventsLogger.newLogger(context).logEvent("event_purchase_finished", eventParams)
                // Crashlytics Answers
                val event = CustomEvent("event_purchase_finished")
                for (key in eventParams.keySet()) {
                    event.putCustomAttribute(key, eventParams.getString(key))
                }
                Answers.getInstance().logCustom(event)

                // Only these two SKUs get the extra Facebook and Firebase events. Any other
                // matched SKU gets only the finished event.
                when (currentCheckOutSku.first) {
                    "ig.remove.ads" -> {
                        // FB and Firebase
                        val params = Bundle().apply {
                            putString("fb_content_id", currentCheckOutSku.first)
                            putString("fb_content_type", "")
                            putString("fb_currency", "USD")
                        }
                        AppEventsLogger.newLogger(context).logEvent("fb_mobile_content_view", params)

                        // The bundle is reused for Firebase, so clear() drops the Facebook keys
                        // before the Firebase keys are added.
                        params.clear()
                        params.putString("item_id", currentCheckOutSku.first)
                        params.putDouble("value", getPriceForSku(currentCheckOutSku.first))
                        params.putString("item_category", "")
                        params.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context).logEvent("view_item", params)
                    }
                    "ig.weekly.subscription" -> {
                        // FB and Firebase
                        val params = Bundle().apply {
                            putString("fb_content_id", currentCheckOutSku.first)
                            putString("fb_content_type", "weekly")
                            putString("fb_currency", "USD")
                        }
                        AppEventsLogger.newLogger(context).logEvent("fb_mobile_complete_registration", params)

                        params.clear()
                        params.putString("item_id", currentCheckOutSku.first)
                        params.putDouble("value", getPriceForSku(currentCheckOutSku.first))
                        params.putString("item_category", "weekly")
                        params.putString("currency", "USD")
                        FirebaseAnalytics.getInstance(context).logEvent("present_offer", params)
                    }
                }
                // Clears the field itself, not the local copy, so a repeated update for the same
                // SKU is not logged twice.
                this.currentCheckOutSku = null
            }
        }
    }

    /**
     * Case-insensitive lookup: 0.99 for remove-ads, 4.99 for the weekly subscription, and 0.0 for
     * anything else.
     */
    private fun getPriceForSku(sku: String): Double {
        return when {
            sku.equals("ig.remove.ads", true) -> 0.99
            sku.equals("ig.weekly.subscription", true) -> 4.99
            else -> 0.0
        }
    }

    fun onDestroy() {
        // Any throwable from endConnection is swallowed so that teardown never crashes the caller.
        try {
            mBillingClient.endConnection()
        } catch (t: Throwable) {
            // NOOP
        }
    }
}
