package com.ixnonia.whatwillyoubeinthefuture.view.premium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small premium popup of the premium screen.
 */
public class VPremiumSmall extends View {

	public VPremiumSmall(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
