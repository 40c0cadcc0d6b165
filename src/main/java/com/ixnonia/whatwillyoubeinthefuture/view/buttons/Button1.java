/*
 * Inflates its layout into itself through data binding in both constructors and keeps the
 * generated binding, so code that builds the button can reach its image and title views.
 */
package com.ixnonia.whatwillyoubeinthefuture.view.buttons;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.ContentItemBaseBinding;

import com.ixnonia.whatwillyoubeinthefuture.R;

/**
 * Button made of an image and a title, inflated from view_button_1.
 */
public class Button1 extends FrameLayout {

	public ContentItemBaseBinding binding;

	public Button1(Context context) {
		super(context);
		init(context);
	}

	public Button1(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public final void init(Context context) {
		// attachToParent true adds the inflated root as this frame's child; because both
		// constructors call init, getBinding returns a binding once construction finishes.
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_button_1, this, true);
	}

	public ContentItemBaseBinding getBinding() {
		return binding;
	}
}
