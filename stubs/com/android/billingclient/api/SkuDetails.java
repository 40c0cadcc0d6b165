// Stand-in for the billing library's SKU details: refuses details that are not a JSON object.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {

    public SkuDetails(String json) throws JSONException {
        new JSONObject(json);
    }
}
