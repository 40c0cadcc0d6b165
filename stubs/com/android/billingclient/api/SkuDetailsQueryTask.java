// Stand-in for the billing library's SKU details query: asks the client's service on the
// executor and reports on the main looper.
package com.android.billingclient.api;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.android.billingclient.util.BillingHelper;
import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Sends one getSkuDetails request for all the given SKUs and posts the result to the listener on
 * the main looper. A missing service or a remote failure reports -1, and a null reply, no details
 * list or any entry that can't be decoded reports 6 with no list.
 */
public class SkuDetailsQueryTask implements Runnable {

    private final BillingClientImpl client;
    private final String skuType;
    private final List<String> skus;
    private final SkuDetailsResponseListener listener;

    public SkuDetailsQueryTask(BillingClientImpl client, String skuType, List<String> skus,
                               SkuDetailsResponseListener listener) {
        this.client = client;
        this.skuType = skuType;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public void run() {
        IInAppBillingService service = client.mService;
        if (service == null) {
            report(-1, null);
            return;
        }
        Bundle request = new Bundle();
        request.putStringArrayList("ITEM_ID_LIST", new ArrayList<>(skus));
        Bundle response;
        try {
            String packageName = client.mApplicationContext.getPackageName();
            response = service.getSkuDetails(3, packageName, skuType, request);
        } catch (RemoteException e) {
            BillingHelper.logWarn("BillingClient", "getSkuDetails() failed: " + e);
            report(-1, null);
            return;
        }
        if (response == null) {
            BillingHelper.logWarn("BillingClient", "getSkuDetails() returned null.");
            report(6, null);
            return;
        }
        int responseCode = BillingHelper.getResponseCodeFromBundle(response, "BillingClient");
        if (responseCode != 0) {
            report(responseCode, null);
            return;
        }
        ArrayList<String> detailsList = response.getStringArrayList("DETAILS_LIST");
        if (detailsList == null) {
            BillingHelper.logWarn("BillingClient", "getSkuDetails() returned no details list.");
            report(6, null);
            return;
        }
        List<SkuDetails> details = new ArrayList<>();
        for (String json : detailsList) {
            try {
                details.add(new SkuDetails(json));
            } catch (JSONException e) {
                BillingHelper.logWarn("BillingClient", "Could not decode SKU details: " + e);
                report(6, null);
                return;
            }
        }
        report(0, details);
    }

    private void report(int responseCode, List<SkuDetails> details) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onSkuDetailsResponse(responseCode, details));
    }
}
