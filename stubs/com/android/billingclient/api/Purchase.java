// Stand-in for the billing library's purchase: the parsed purchase JSON.
package com.android.billingclient.api;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    public final JSONObject mParsedJson;

    /**
     * This stub discards the signature, which the billing library's Purchase keeps.
     */
    public Purchase(String json, String signature) throws JSONException {
        this.mParsedJson = new JSONObject(json);
    }

    public static class PurchasesResult {
        public final int mResponseCode;
        public final List<Purchase> mPurchaseList;

        public PurchasesResult(int responseCode, List<Purchase> purchaseList) {
            this.mResponseCode = responseCode;
            this.mPurchaseList = purchaseList;
        }
    }
}
