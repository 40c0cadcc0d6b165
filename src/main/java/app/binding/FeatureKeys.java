/*
 * Holds three named PreferenceFlag keys. PremiumState reads and writes the premium flag and writes
 * the ads-enabled flag through them.
 */
package app.binding;

import app.core.prefs.PreferenceFlag;

/**
 * Stored feature switches.
 */
@SuppressWarnings("unused")
public class FeatureKeys {

    public static PreferenceFlag premiumKey = new PreferenceFlag("PREMIUM_ENABLED");
    public static PreferenceFlag adsEnabledKey = new PreferenceFlag("ADS_ENABLED");
    public static PreferenceFlag adsPersonalizedKey = new PreferenceFlag("ADS_PERSONALIZED");
}
