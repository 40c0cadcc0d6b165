// Stand-in for the billing library's broadcast manager: passes purchase update broadcasts to the
// client's listener.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.util.BillingHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class BillingBroadcastManager {

    public final Context mContext;
    public final BillingBroadcastReceiver mReceiver;

    public BillingBroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.mContext = context;
        this.mReceiver = new BillingBroadcastReceiver(listener);
    }

    public static class BillingBroadcastReceiver extends BroadcastReceiver {
        public boolean mIsRegistered;

        private final PurchasesUpdatedListener listener;

        public BillingBroadcastReceiver(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"com.android.vending.billing.PURCHASES_UPDATED".equals(intent.getAction())) {
                return;
            }
            Bundle extras = intent.getExtras();
            if (extras == null) {
                BillingHelper.logWarn("BillingBroadcastManager", "Purchases update without extras.");
                listener.onPurchasesUpdated(6, null);
                return;
            }
            int responseCode = BillingHelper.getResponseCodeFromBundle(extras, "BillingBroadcastManager");
            ArrayList<String> dataList = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
            List<Purchase> purchases = null;
            if (dataList != null) {
                purchases = new ArrayList<>();
                for (int i = 0; i < dataList.size(); i++) {
                    String signature = signatures != null && i < signatures.size() ? signatures.get(i) : null;
                    try {
                        purchases.add(new Purchase(dataList.get(i), signature));
                    } catch (JSONException e) {
                        BillingHelper.logWarn("BillingBroadcastManager", "Could not decode a purchase: " + e);
                        listener.onPurchasesUpdated(6, null);
                        return;
                    }
                }
            }
            listener.onPurchasesUpdated(responseCode, purchases);
        }
    }
}
