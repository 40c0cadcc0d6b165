// Stand-in for the billing library's broadcast manager: holds the receiver that the client
// registers. With no Play Store nothing sends purchase updates, so it takes none from a broadcast.
package com.android.billingclient.api;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BillingBroadcastManager {

    public final Context mContext;
    public final BillingBroadcastReceiver mReceiver;

    public BillingBroadcastManager(Context context) {
        this.mContext = context;
        this.mReceiver = new BillingBroadcastReceiver();
    }

    public static class BillingBroadcastReceiver extends BroadcastReceiver {
        public boolean mIsRegistered;

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
