/*
 * Loads details for a fixed set of SKUs of one type and keeps retrying until it succeeds. The
 * constructor stores the request. querySkuDetails checks the client and the params, then submits a
 * query task with this object as its listener to the client's executor. A client that is not ready
 * and invalid params are reported straight to onSkuDetailsResponse. On success,
 * onSkuDetailsResponse stores the details and runs the listeners; any other result schedules
 * another query after five seconds.
 */
package app.billing.client;

import android.os.Handler;
import android.text.TextUtils;

import app.util.event.RunnableList;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsQueryTask;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.util.BillingHelper;
import com.ixnonia.engine.extensions.ArrayListE;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

public class SkuDetailsLoader implements SkuDetailsResponseListener {

    public final RunnableList              listeners = new RunnableList();
    /**
     * Bound to the Looper of the constructing thread, so the loader must be built on a thread that
     * has one; retries run on that thread.
     */
    public final Handler                   handler   = new Handler();

    public SkuDetailsParams        requestParams;
    public BillingClient           billingClient;

    public ArrayListE<SkuDetails>  skuDetails;

    public SkuDetailsLoader(BillingClient billingClient,
                            String   skuType,
                            String... skuList) {

        this.billingClient  = billingClient;
        List<String> list   = Arrays.asList(skuList);

        SkuDetailsParams params = new SkuDetailsParams();
        params.mSkuType = skuType;
        // The varargs are copied into a new ArrayList, so later changes to the caller's array
        // don't alter the request.
        params.mSkusList  = new ArrayList<>(list);

        requestParams = params;
    }

    public void querySkuDetails() {

        BillingClient    client = this.billingClient;
        SkuDetailsParams params = this.requestParams;

        BillingClientImpl clientImpl = ((BillingClientImpl) client);
        if (!clientImpl.isReady()) {
            // A client that is not ready counts as a failure, which schedules a retry in five
            // seconds instead of failing for good.
            onSkuDetailsResponse(-1, null);
        } else {
            String skuType = params.mSkuType;
            List<String> skus = params.mSkusList;
            String message;

            if (TextUtils.isEmpty(skuType)) {
                message = "Please fix the input params. SKU type can't be empty.";
            } else if (skus == null) {
                message = "Please fix the input params. The list of SKUs can't be empty.";
            } else {
                SkuDetailsQueryTask task = new SkuDetailsQueryTask(clientImpl, skuType, skus, this);
                // The executor is created lazily on the client and stored in its field, so later
                // queries reuse it; its size comes from BillingHelper.NUMBER_OF_CORES.
                if (clientImpl.mExecutorService == null) {
                    clientImpl.mExecutorService = Executors.newFixedThreadPool(BillingHelper.NUMBER_OF_CORES);
                }

                clientImpl.mExecutorService.submit(task);
                return;
            }

            BillingHelper.logWarn("BillingClient", message);

            // Invalid params also go through the retry path, so the same request is attempted
            // again every five seconds.
            onSkuDetailsResponse(5, null);
        }

    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetails) {

        boolean success = responseCode == 0;

        if(success) {
            this.skuDetails = new ArrayListE<>(skuDetails);
            this.listeners.runAll();
        } else {
            // Each failure posts one more attempt 5000 ms later on the handler's thread, with no
            // limit on the number of attempts.
            handler.postDelayed(this::querySkuDetails, 5000);
        }
    }

}
