/*
 * Keeps premiumActive in step with the subscription purchase reported by BillingManager, and turns
 * ads off while it holds. init seeds the flag from storage and registers refreshPremium with the
 * billing listeners. It runs refreshPremium at once if billing is already connected.
 */
package app.billing;

import android.content.Context;

import app.binding.FeatureKeys;
import app.billing.client.BillingManager;

import app.core.AdManager;
import app.util.event.ListenerList;

import com.ixnonia.whatwillyoubeinthefuture.core.Billing.SkuCode;

/**
 * Tracks whether the premium subscription is active and turns ads off while it is.
 */
public class PremiumState {

    public static boolean premiumActive;

    public static final ListenerList<Boolean> premiumObservable = new ListenerList<>();

    public static void init(Context context) {
        context.getApplicationContext();
        premiumActive = FeatureKeys.premiumKey.read(false);
        BillingManager.listeners.queue.add(PremiumState::refreshPremium);
        if (BillingManager.connector.connected) refreshPremium();
    }

    public static void refreshPremium() {
        boolean premiumSubscription = BillingManager.isPurchased(SkuCode.SKU_SUBSCRIPTION.sky);
        FeatureKeys.premiumKey.write(premiumSubscription);

        // The old value lets observers hear only real changes, such as false to true, and not
        // every refresh.
        boolean beforeState = premiumActive;
        premiumActive = premiumSubscription;

        boolean needAds = !premiumActive;
        // Ads are switched, stored and reloaded only when the wanted state differs from the
        // current one.
        if (needAds != AdManager.adsEnabled) {
            AdManager.adsEnabled = needAds;
            FeatureKeys.adsEnabledKey.write(needAds);
            AdManager.reloadAds();
        }

        if (premiumActive != beforeState) premiumObservable.dispatch(premiumSubscription);
    }

    public static boolean isSupported() {
        return true;
    }
}
