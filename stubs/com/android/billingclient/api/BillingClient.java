package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the Play Billing library 1.x (no served version has that API) and for the store
 * behind it, which is not rebuilt. The store owns nothing and a billing flow buys nothing: a
 * launched flow answers OK and waits. Only a test's own call on the static members below adds an
 * owned purchase, sets another code for a launch or for the setup, or completes a flow.
 */
public class BillingClient {

    public static final class BillingResponse {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    private static final List<Purchase> inApp = new ArrayList<>();
    private static final List<Purchase> subs = new ArrayList<>();
    private static final List<BillingClient> connected = new ArrayList<>();
    private static int setupResponse;
    private static int launchResponse;
    private static BillingClient launchedClient;
    private static BillingFlowParams launchedFlow;

    /**
     * Empties the store: nothing owned, nothing connected, setups and launches answer OK.
     */
    public static synchronized void reset() {
        inApp.clear();
        subs.clear();
        connected.clear();
        setupResponse = BillingResponse.OK;
        launchResponse = BillingResponse.OK;
        launchedClient = null;
        launchedFlow = null;
    }

    public static synchronized void addOwned(String skuType, String sku) {
        owned(skuType).add(new Purchase(sku));
    }

    public static synchronized void setSetupResponse(int responseCode) {
        setupResponse = responseCode;
    }

    public static synchronized void setLaunchResponse(int responseCode) {
        launchResponse = responseCode;
    }

    /**
     * Completes the last launched flow: its SKU becomes owned and reaches its client's listener.
     */
    public static void completeLaunchedFlow() {
        Purchase purchase = new Purchase(launchedFlow.getSku());
        synchronized (BillingClient.class) {
            owned(launchedFlow.getSkuType()).add(purchase);
        }
        launchedClient.listener.onPurchasesUpdated(BillingResponse.OK, Collections.singletonList(purchase));
    }

    public static synchronized int connectionCount() {
        return connected.size();
    }

    private static List<Purchase> owned(String skuType) {
        return SkuType.SUBS.equals(skuType) ? subs : inApp;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        int response;
        synchronized (BillingClient.class) {
            response = setupResponse;
            if (response == BillingResponse.OK) {
                connected.add(this);
            }
        }
        stateListener.onBillingSetupFinished(response);
    }

    public void endConnection() {
        synchronized (BillingClient.class) {
            connected.remove(this);
        }
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        synchronized (BillingClient.class) {
            if (!connected.contains(this)) {
                return new Purchase.PurchasesResult(null);
            }
            return new Purchase.PurchasesResult(new ArrayList<>(owned(skuType)));
        }
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        synchronized (BillingClient.class) {
            if (!connected.contains(this)) {
                return BillingResponse.SERVICE_DISCONNECTED;
            }
            launchedClient = this;
            launchedFlow = params;
            return launchResponse;
        }
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
