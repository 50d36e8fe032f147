package com.android.billingclient.api;

/**
 * Stand-in (see BillingClient): told when a connection is set up or lost.
 */
public interface BillingClientStateListener {
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}
