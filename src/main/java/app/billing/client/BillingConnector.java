/*
 * Drives a billing client from idle to bound by working directly on its internal fields, and
 * reports the outcome to a BillingSetupListener that wraps the caller's callback. A client that is
 * already ready is reported as success at once. One whose state is logged as connecting or closed
 * is reported with 5 and nothing is bound. Otherwise it marks the client as connecting, registers
 * the purchases-updated broadcast receiver once, and binds to the Play Store billing service by
 * explicit component; if resolving or binding fails, it resets the state to 0 and reports 3.
 */
package app.billing.client;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;

import com.android.billingclient.api.BillingBroadcastManager;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.util.BillingHelper;

import java.util.List;

public class BillingConnector {

    /**
     * Must be a BillingClientImpl, because startConnection casts it.
     */
    public BillingClient billingClient;

    /**
     * Set by BillingSetupListener to whether the last setup result was 0; nothing in this class
     * reads it.
     */
    public  boolean connected;

    public BillingConnector(BillingClient billingClient) {
        this.billingClient = billingClient;
    }

    public void startConnection(Runnable callback) {

        // The cast throws ClassCastException for any other BillingClient, because the steps below
        // need the implementation's internal fields.
        BillingClientImpl client = (BillingClientImpl) billingClient;

        // The listener runs callback only when it receives 0, so every non-zero path below ends
        // without running callback.
        BillingSetupListener listener = new BillingSetupListener(this, callback);
        if (client.isReady()) {
            BillingHelper.logVerbose("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.onBillingSetupFinished(0);
        } else {
            // State 1 is logged as connecting and 3 as closed; both refuse to start another
            // connection.
            int clientState = client.mClientState;
            if (clientState == 1) {
                BillingHelper.logWarn("BillingClient", "Client is already in the process of connecting to billing service.");
                listener.onBillingSetupFinished(5);
            } else if (clientState == 3) {
                BillingHelper.logWarn("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                listener.onBillingSetupFinished(5);
            } else {
                // Marked as connecting before binding, so a second startConnection during the bind
                // takes the state-1 branch instead of binding twice.
                client.mClientState = 1;
                BillingBroadcastManager broadcastManager = client.mBroadcastManager;
                BillingBroadcastManager.BillingBroadcastReceiver receiver = broadcastManager.mReceiver;
                Context context = broadcastManager.mContext;
                // The flag keeps the receiver from being registered twice when setup is retried on
                // the same client.
                if (!receiver.mIsRegistered) {
                    context.registerReceiver(broadcastManager.mReceiver, new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED"));
                    receiver.mIsRegistered = true;
                }

                BillingHelper.logVerbose("BillingClient", "Starting in-app billing setup.");
                client.mServiceConnection = client.new BillingServiceConnection(listener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // Only the first resolved service is considered, and it is accepted only if it is
                // in the com.android.vending package and has a class name.
                List<ResolveInfo> services = client.mApplicationContext.getPackageManager().queryIntentServices(intent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo info = services.get(0);
                    if (info.serviceInfo != null) {
                        String packageName = info.serviceInfo.packageName;
                        String serviceName = info.serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            // Copies the implicit intent and pins it to the resolved component, so
                            // the bind targets that exact service.
                            Intent explicitIntent = new Intent(intent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("libraryVersion", "1.2");
                            // Flag 1 is Context.BIND_AUTO_CREATE. On a successful bind the method
                            // returns without calling the listener itself; the listener is now
                            // held by the service connection.
                            if (client.mApplicationContext.bindService(explicitIntent, client.mServiceConnection, 1)) {
                                BillingHelper.logVerbose("BillingClient", "Service was bonded successfully.");
                                return;
                            }

                            BillingHelper.logWarn("BillingClient", "Connection to Billing service is blocked.");
                        } else {
                            BillingHelper.logWarn("BillingClient", "The device doesn't have valid Play Store.");
                        }
                    }
                }

                // Reached when no service resolves, it lacks serviceInfo, it is not in the
                // expected package, or the bind is refused; state goes back to 0, so a later call
                // takes the connect branch again.
                client.mClientState = 0;
                BillingHelper.logVerbose("BillingClient", "Billing service unavailable on device.");
                listener.onBillingSetupFinished(3);
            }
        }

    }

}
