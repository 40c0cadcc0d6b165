// Stand-in for the billing library's SKU details: the parsed details JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public final JSONObject mParsedJson;

    public SkuDetails(String json) throws JSONException {
        this.mParsedJson = new JSONObject(json);
    }
}
