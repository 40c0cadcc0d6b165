/*
 * Checks that subscription purchases reported through BillingManager.onPurchasesUpdated turn ads
 * off and notify PremiumState's observers, with no Play Store present. The listener records each
 * value it is told. It is added to the static observable inside each test and removed after it, so
 * it cannot leak into later tests.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.billing.PremiumState;
import app.billing.client.BillingManager;
import app.core.AdManager;
import app.util.function.Consumer;

import com.android.billingclient.api.Purchase;
import com.ixnonia.whatwillyoubeinthefuture.core.Billing.SkuCode;

import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PremiumTest extends AppTestBase {

    public final List<Boolean> told = new ArrayList<>();
    public final Consumer<Boolean> listener = told::add;

    @After
    public void forgetListener() {
        PremiumState.premiumObservable.listeners.remove(listener);
    }

    /**
     * Builds a purchase whose productId is the subscription SKU; the token and signature are
     * placeholders.
     */
    public List<Purchase> subscription() throws Exception {
        String json = "{\"productId\":\"" + SkuCode.SKU_SUBSCRIPTION.sky + "\",\"purchaseToken\":\"token\"}";
        return Collections.singletonList(new Purchase(json, "signature"));
    }

    @Test
    public void aSubscriptionTurnsAdsOffAndIsToldOnce() throws Exception {
        startToHome();
        PremiumState.premiumObservable.listeners.add(listener);

        // The same subscription is reported twice, and told must still hold a single true, so a
        // repeated update does not notify again.
        BillingManager.onPurchasesUpdated(0, subscription());
        BillingManager.onPurchasesUpdated(0, subscription());

        assertFalse(AdManager.adsEnabled);
        assertEquals(0, activity.views.bannerContainer.getChildCount());
        assertFalse(AdManager.showInterstitial());
        assertEquals(Collections.singletonList(true), told);
    }

    @Test
    public void withoutAPurchaseAdsStayOn() throws Exception {
        startToHome();
        assertFalse("no Play Store: billing does not connect", BillingManager.connector.connected);
        PremiumState.premiumObservable.listeners.add(listener);

        // A non-zero response code carrying a subscription is ignored, and code 0 with an empty
        // list grants nothing. Ads stay on and no listener hears anything.
        BillingManager.onPurchasesUpdated(6, subscription());
        BillingManager.onPurchasesUpdated(0, new ArrayList<>());

        assertTrue(AdManager.adsEnabled);
        assertEquals(1, activity.views.bannerContainer.getChildCount());
        assertTrue(told.isEmpty());
    }
}
