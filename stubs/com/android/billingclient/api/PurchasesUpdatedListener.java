package com.android.billingclient.api;

import java.util.List;

/**
 * Stand-in (see BillingClient): told of the purchases a billing flow made.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
