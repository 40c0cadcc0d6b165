/*
 * Sets up process-wide services at startup, in a fixed order: MultiDex first, then the metrics
 * SDK, ad and consent settings, content and asset tree, ads, billing and premium state.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import app.core.AdManager;
import app.core.AppInitializer;
import app.billing.PremiumState;
import app.billing.client.BillingManager;

import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

public class MyApplication extends Application {
	
	public final void initAdsConfig() {
		AppInitializer.initialize(this);
		AppInitializer.consentSettings.publisherId = AdManager.getString(R.string.admob_publisher_id);
		AppInitializer.consentSettings.privacyPolicyUrl = AdManager.getString(R.string.consent_url);
	}
	
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Done in attachBaseContext so that classes in secondary dex files can be loaded before
		// onCreate runs.
		MultiDex.install(this);
	}
	
	public final void initYandexMetrica() {
		try {
			final String apiKey = getString(R.string.yandex_api_key);
			// An empty key skips analytics, and any failure is printed and swallowed so startup
			// goes on without it.
			if (apiKey.length() == 0) return;
			
			// Creating an extended library configuration.
			YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(apiKey).build();
			// Initializing the AppMetrica SDK.
			YandexMetrica.activate(getApplicationContext(), config);
			// Automatic tracking of user activity.
			YandexMetrica.enableActivityAutoTracking(this);
		}
		catch (Throwable e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// initAdsConfig fills AppInitializer.consentSettings before AdManager.initialize runs; keep this
		// order.
		initYandexMetrica();
		initAdsConfig();
		AdManager.loadContent(this);
		AdManager.loadAssetTree(this);
		AdManager.initialize(this);
		BillingManager.initialize(this);
		PremiumState.init(this);
	}
}
