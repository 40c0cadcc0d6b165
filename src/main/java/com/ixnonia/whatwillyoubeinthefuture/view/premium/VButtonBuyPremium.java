/*
 * Offers only the constructor that layout inflation calls and adds no drawing or behaviour of its
 * own.
 */
package com.ixnonia.whatwillyoubeinthefuture.view.premium;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Buy button of the premium screen.
 */
public class VButtonBuyPremium extends View {

	public VButtonBuyPremium(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
