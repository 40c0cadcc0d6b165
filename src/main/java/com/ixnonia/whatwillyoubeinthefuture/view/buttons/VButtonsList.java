/*
 * Rebuilds its children from a content's scanners. Each scanner gets one full-width button whose
 * icon is loaded by Glide and whose title is the localized text, and a click passes that scanner
 * to the listeners of scannerClicked.
 */
package com.ixnonia.whatwillyoubeinthefuture.view.buttons;

import android.content.Context;
import android.util.AttributeSet;

import app.ui.binding.ContentItemBaseBinding;
import app.util.event.ListenerList;

import com.bumptech.glide.Glide;
import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Content;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;

/**
 * Vertical list with one button per scanner of the content.
 */
public class VButtonsList extends MyLinearLayout {

	public final ListenerList<Scanner> scannerClicked = new ListenerList<>();

	public VButtonsList(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	public void setContent(Content content) {
		// Clearing first makes setContent replace the buttons rather than add to them.
		removeAllViews();
		for (Scanner scanner : content.scanners) {
			Button1 button = new Button1(getContext());
			ContentItemBaseBinding binding = button.getBinding();
			Glide.with(getContext()).load(scanner.buttonIcon.getUri()).into(binding.image);
			binding.title.setText(scanner.buttonText.getLocaleString());
			// The lambda captures this iteration's scanner, so each button reports its own
			// scanner.
			button.setOnClickListener(v -> scannerClicked.dispatch(scanner));
			addView(button, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
	}
}
