// Stand-in for the billing library's client. Connecting is done by the project's
// BillingConnector; this class holds the state it reads and writes.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.billingclient.util.BillingHelper;
import com.android.vending.billing.IInAppBillingService;

import java.util.concurrent.ExecutorService;

public class BillingClientImpl extends BillingClient {

    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int mClientState;
    public final BillingBroadcastManager mBroadcastManager;
    public BillingServiceConnection mServiceConnection;
    public final Context mApplicationContext;
    public IInAppBillingService mService;
    public boolean mSubscriptionsSupported;
    public boolean mSubscriptionUpdateSupported;
    public boolean mIABv8Supported;
    public ExecutorService mExecutorService;

    /**
     * This stub ignores the listener, unlike the billing library, which keeps it so purchase
     * updates reach it.
     */
    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.mApplicationContext = context.getApplicationContext();
        this.mBroadcastManager = new BillingBroadcastManager(mApplicationContext);
    }

    public boolean isReady() {
        return mClientState == 2 && mService != null && mServiceConnection != null;
    }

    /** Asks the service whether billing of the given type is supported on VR. */
    public int isBillingSupportedOnVr(String skuType) {
        if (mService == null) {
            return -1;
        }
        Bundle extraParams = new Bundle();
        extraParams.putBoolean("vr", true);
        try {
            return mService.isBillingSupported(3, mApplicationContext.getPackageName(), skuType, extraParams);
        } catch (RemoteException e) {
            BillingHelper.logWarn("BillingClient", "Exception while checking VR support: " + e);
            return -1;
        }
    }

    public class BillingServiceConnection implements ServiceConnection {
        private final BillingClientStateListener listener;

        public BillingServiceConnection(BillingClientStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            BillingHelper.logVerbose("BillingClient", "Billing service connected.");
            mService = binder instanceof IInAppBillingService ? (IInAppBillingService) binder : null;
            // Only subscription support is checked here; the update and v8 flags are never set,
            // unlike the billing library.
            mSubscriptionsSupported = false;
            if (mService != null) {
                try {
                    mSubscriptionsSupported = mService.isBillingSupported(
                            3, mApplicationContext.getPackageName(), "subs", null) == 0;
                } catch (RemoteException e) {
                    BillingHelper.logWarn("BillingClient", "Exception checking subscriptions: " + e);
                }
            }
            mClientState = 2;
            listener.onBillingSetupFinished(0);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            BillingHelper.logWarn("BillingClient", "Billing service disconnected.");
            mService = null;
            mClientState = 0;
        }
    }
}
