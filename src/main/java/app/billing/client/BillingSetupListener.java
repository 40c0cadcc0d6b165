/*
 * Adapts a setup result for the connector: records whether the result was 0 and runs the stored
 * callback only in that case.
 */
package app.billing.client;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;

public class BillingSetupListener implements BillingClientStateListener {

    public final BillingConnector  connector;
    public final Runnable          callback;

    public BillingSetupListener(BillingConnector connector, Runnable callback) {
        this.connector = connector;
        this.callback  = callback;
    }

    @Override
    public void onBillingSetupFinished(int responseCode) {

        Log.d("BullingManager", "Setup finished. Response code: " + responseCode);

        // Overwritten on every result, so a later failure clears an earlier success.
        connector.connected = responseCode == 0;

        if (null != callback && connector.connected) {
            callback.run();
        }

    }

}
