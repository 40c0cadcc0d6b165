// Stand-in for the billing library's helper: logging and reading response codes.
package com.android.billingclient.util;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {

    public static final int NUMBER_OF_CORES = Runtime.getRuntime().availableProcessors();

    private BillingHelper() {
    }

    public static void logVerbose(String tag, String message) {
        Log.v(tag, message);
    }

    public static void logWarn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Reads "RESPONSE_CODE" (Integer or Long); absent means 0, any other type means 6 (error). */
    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        Object code = bundle.get("RESPONSE_CODE");
        if (code == null) {
            logVerbose(tag, "Getting response code from bundle: no code, assuming 0.");
            return 0;
        }
        if (code instanceof Integer) {
            return (Integer) code;
        }
        if (code instanceof Long) {
            return (int) ((Long) code).longValue();
        }
        logWarn(tag, "Unexpected type for response code: " + code.getClass().getName());
        return 6;
    }
}
