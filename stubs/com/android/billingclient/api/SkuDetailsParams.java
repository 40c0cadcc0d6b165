// Stand-in for the billing library's SKU details query parameters.
package com.android.billingclient.api;

import java.util.List;

public class SkuDetailsParams {

    public String mSkuType;
    public List<String> mSkusList;
}
