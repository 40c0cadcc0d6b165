/*
 * Lists store product codes with their product type, and getAll returns every code string in
 * declaration order.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.Billing;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.core.AdManager;

import com.ixnonia.engine.extensions.ArrayListE;
import com.ixnonia.whatwillyoubeinthefuture.R;

public enum SkuCode {
	
	SKU_SUBSCRIPTION(R.string.premuim_subscription_sku, "subs"),
	;
	
	public final String sky;
	public final String type;
	
	SkuCode(@StringRes final int sky,
			@NonNull final String type) {
		// Resolved when the enum class initializes, so AdManager must already be able to read
		// string resources by then.
		this.sky = AdManager.getString(sky);
		this.type = type;
	}
	
	SkuCode(@NonNull final String sky,
			@NonNull final String type) {
		this.sky = sky;
		this.type = type;
	}
	
	public static String[] getAll () {
		return new ArrayListE<SkuCode>(values()).map(s -> s.sky).toArray(new String[0]);
	}
}
