/*
 * Holds app-wide billing state in static fields: the client, its connector, a loader for
 * subscription SKU details, the set of known purchases, and listeners to notify when that set
 * grows. initialize builds these and starts the connection. Only after setup reports 0 does the
 * callback check subscription support, page through owned subscription purchases, merge them into
 * purchases and run the listeners, and then request SKU details. onPurchasesUpdated merges later
 * updates the same way. isPurchased answers from the merged set, so it returns false until one of
 * these paths has added a matching purchase.
 */
package app.billing.client;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import app.util.event.RunnableList;

import billing.helper.PurchasesResultFactory;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.util.BillingHelper;
import com.ixnonia.whatwillyoubeinthefuture.core.Billing.SkuCode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingManager {

    /**
     * Run after each successful merge into purchases, both from the owned-purchases query and from
     * onPurchasesUpdated.
     */
    public static final RunnableList  listeners   = new RunnableList();
    /**
     * Only added to in this class, never cleared here.
     */
    public static final Set<Purchase> purchases   = new HashSet<>();

    public static BillingConnector connector;
    public static BillingClient    billingClient;
    public static SkuDetailsLoader subscriptionQuery;

    /**
     * The static client, connector and subscriptionQuery stay null until this runs.
     */
    public static void initialize(Context context) {

        context.getApplicationContext();

        PurchasesUpdatedListener purchasesUpdatedListener = BillingManager::onPurchasesUpdated;

        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        if (purchasesUpdatedListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        billingClient = new BillingClientImpl(context, purchasesUpdatedListener);

        // Asks for subscription-type details for every code that SkuCode.getAll returns; the
        // loader is built now but is queried only at the end of the setup callback.
        subscriptionQuery = new SkuDetailsLoader(billingClient,
                "subs", SkuCode.getAll());

        connector = new BillingConnector(billingClient);

        // The lambda runs only when the setup listener receives 0.
        connector.startConnection(() -> {

            BillingClientImpl client = (BillingClientImpl) billingClient;
            int responseCode;
            // Readiness is checked again inside the callback; a client that is not ready yields
            // -1, which counts as unsupported.
            if (!client.isReady()) {
                responseCode = -1;
            } else {
                // Index of the "subscriptions" feature in the client's feature switch
                int feature;
                // Only one case is listed, so any name whose hash differs falls to -1 and then to
                // the warning branch with 5.
                switch ("subscriptions".hashCode()) {
                    case 1987365622:
                        feature = 0;
                        break;
                    default:
                        feature = -1;
                        break;
                }

                if (feature == 0) {
                    // Subscriptions count as supported only when the client's flag is set; any
                    // code other than 0 skips the purchase query below.
                    responseCode = client.mSubscriptionsSupported ? 0 : -2;
                } else if (feature == 1) {
                    responseCode = client.mSubscriptionUpdateSupported ? 0 : -2;
                } else if (feature == 2) {
                    responseCode = client.isBillingSupportedOnVr("inapp");
                } else if (feature == 3) {
                    responseCode = client.isBillingSupportedOnVr("subs");
                } else if (feature == 4) {
                    responseCode = client.mIABv8Supported ? 0 : -2;
                } else {
                    BillingHelper.logWarn("BillingClient", "Unsupported feature: " + "subscriptions");
                    responseCode = 5;
                }
            }

            boolean subscriptionSupported = responseCode == 0;
            if (!subscriptionSupported) {
                String message = "Subscriptions not support! responseCode = " + responseCode;
            }

            if (subscriptionSupported) { // Start querying owned purchases
                Purchase.PurchasesResult queryResult;
                // The labeled block lets each outcome set queryResult and jump straight to the
                // merge step with break query, while a plain break from the loop lands on the
                // shared error result built from errorMessage.
                query:
                {
                    if (!client.isReady()) {
                        queryResult = new Purchase.PurchasesResult(-1, null);
                    } else if (!TextUtils.isEmpty("subs")) {
                        BillingHelper.logVerbose("BillingClient",
                                "Querying owned items, item type: " + "subs" + "; history: " + false);
                        List<Purchase> ownedPurchases = new ArrayList<>();
                        // Null asks for the first page; each response may carry a token for the
                        // next one.
                        String continuationToken = null;
                        String errorMessage;
                        while (true) {
                            Bundle ownedItems;
                            try {
                                // Requests subscription purchases owned by this package at API
                                // version 3, continuing from the given token.
                                ownedItems = client.mService.getPurchases(3, client.mApplicationContext.getPackageName(), "subs", continuationToken);
                            } catch (RemoteException e) {
                                BillingHelper.logWarn("BillingClient",
                                        "Got exception trying to get purchases: " + e + "; try to reconnect");
                                queryResult = new Purchase.PurchasesResult(-1, null);
                                break query;
                            }
                            if (ownedItems == null) {
                                errorMessage = "queryPurchases got null owned items list";
                                break;
                            }
                            int bundleResponseCode = BillingHelper.getResponseCodeFromBundle(ownedItems, "BillingClient");
                            // Any non-zero code from the bundle is passed through unchanged, and
                            // purchases already collected from earlier pages are discarded.
                            if (bundleResponseCode != 0) {
                                BillingHelper.logWarn("BillingClient", "getPurchases() failed. Response code: " + bundleResponseCode);
                                queryResult = new Purchase.PurchasesResult(bundleResponseCode, null);
                                break query;
                            }
                            // All three lists are needed because each purchase pairs its data,
                            // signature and SKU at the same index.
                            if (!ownedItems.containsKey("INAPP_PURCHASE_ITEM_LIST")
                                    || !ownedItems.containsKey("INAPP_PURCHASE_DATA_LIST")
                                    || !ownedItems.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                                errorMessage = "Bundle returned from getPurchases() doesn't contain required fields.";
                                break;
                            }
                            ArrayList<String> skus = ownedItems.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                            ArrayList<String> purchaseDataList = ownedItems.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                            ArrayList<String> signatures = ownedItems.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                            if (skus == null) {
                                errorMessage = "Bundle returned from getPurchases() contains null SKUs list.";
                                break;
                            }
                            if (purchaseDataList == null) {
                                errorMessage = "Bundle returned from getPurchases() contains null purchases list.";
                                break;
                            }
                            if (signatures == null) {
                                errorMessage = "Bundle returned from getPurchases() contains null signatures list.";
                                break;
                            }
                            // Iterates by the size of the data list and reads the signature and
                            // SKU at the same index.
                            for (int index = 0; index < purchaseDataList.size(); index++) {
                                String purchaseData = purchaseDataList.get(index);
                                String signature = signatures.get(index);
                                BillingHelper.logVerbose("BillingClient", "Sku is owned: " + skus.get(index));
                                Purchase purchase;
                                try {
                                    // One purchase that can't be parsed fails the whole query with
                                    // 6, so no purchases from any page are merged.
                                    purchase = new Purchase(purchaseData, signature);
                                } catch (JSONException e) {
                                    BillingHelper.logWarn("BillingClient", "Got an exception trying to decode the purchase: " + e);
                                    queryResult = new Purchase.PurchasesResult(6, null);
                                    break query;
                                }
                                JSONObject json = purchase.mParsedJson;
                                // Reads a token field and falls back to purchaseToken; an empty
                                // value is only logged, and the purchase is still kept.
                                if (TextUtils.isEmpty(json.optString("token", json.optString("purchaseToken")))) {
                                    BillingHelper.logWarn("BillingClient", "BUG: empty/null token!");
                                }
                                ownedPurchases.add(purchase);
                            }
                            // Example: the first page returns two purchases and token t1, so the
                            // loop asks again with t1; the second page returns one purchase and no
                            // token, so the result is 0 with all three purchases.
                            continuationToken = ownedItems.getString("INAPP_CONTINUATION_TOKEN");
                            BillingHelper.logVerbose("BillingClient", "Continuation token: " + continuationToken);
                            if (TextUtils.isEmpty(continuationToken)) {
                                queryResult = new Purchase.PurchasesResult(0, ownedPurchases);
                                break query;
                            }
                        }
                        // Reached only through a plain break in the loop, and every such break
                        // sets errorMessage first.
                        queryResult = PurchasesResultFactory.logAndCreate("BillingClient", errorMessage, 6, null);
                    } else {
                        queryResult = PurchasesResultFactory.logAndCreate("BillingClient", "Please provide a valid SKU type.", 5, null);
                    }
                }

                // Merges and notifies only after a complete, successful query; any failure leaves
                // purchases unchanged and does not run the listeners.
                if (queryResult.mPurchaseList != null && queryResult.mResponseCode == 0) {
                    purchases.addAll(queryResult.mPurchaseList);
                    listeners.runAll();
                }
            }

            // Runs even when subscriptions are unsupported or the purchase query failed, because
            // it sits outside the support check.
            subscriptionQuery.querySkuDetails();
        });

    }

    /**
     * Linear scan comparing each purchase's productId; an empty set gives false, and a null
     * skuCode throws NullPointerException only when the set is not empty.
     */
    public static boolean isPurchased(String skuCode) {

        for (Purchase purchase : purchases) {
            if (skuCode.equals(purchase.mParsedJson.optString("productId")))
                return true;
        }

        return false;
    }


    /**
     * Listener given to the client; the parameter shadows the static set, which is why the merge
     * uses the qualified name.
     */
    public static void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {

        // Non-zero codes and null lists are ignored, so such updates neither change the set nor
        // run the listeners.
        if (0 != responseCode) {
            return;
        }

        if(null == purchases) {
           return;
        }

        BillingManager.purchases.addAll(purchases);
        listeners.runAll();
    }
}
