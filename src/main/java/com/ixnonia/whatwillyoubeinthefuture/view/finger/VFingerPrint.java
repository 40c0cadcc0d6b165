/*
 * Inflates the fingerprint layout into itself and moves the child with id line down and up over
 * its height until stopped. Each start first cancels any running animator and resets the line, so
 * only one animator drives it at a time.
 */
package com.ixnonia.whatwillyoubeinthefuture.view.finger;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.FingerprintScannerBinding;

import com.ixnonia.whatwillyoubeinthefuture.R;

/**
 * Fingerprint area with a scan line that moves over it while scanning.
 */
public class VFingerPrint extends FrameLayout {

	public static final long SCAN_MILLIS = 1000L;

	public FingerprintScannerBinding binding;
	public ValueAnimator scanAnimator;

	public VFingerPrint(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public final void init(Context context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_fingerprint, this, true);
	}

	public void startScanning() {
		stopScanning();
		View line = findViewById(R.id.line);
		// The range is the distance the line can travel: a 400 px frame with a 20 px line gives 0
		// to 380; before layout both heights are 0, so the range is 0 and the line stays still.
		scanAnimator = ValueAnimator.ofFloat(0f, Math.max(getHeight() - line.getHeight(), 0));
		scanAnimator.setDuration(SCAN_MILLIS);
		// Each pass takes SCAN_MILLIS, so one sweep down and back takes two seconds.
		scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
		scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
		scanAnimator.addUpdateListener(animation -> line.setTranslationY((float) animation.getAnimatedValue()));
		scanAnimator.start();
	}

	public void stopScanning() {
		if (scanAnimator != null) {
			scanAnimator.cancel();
			scanAnimator = null;
		}
		// The reset runs even when no animator exists, so stopping always returns the line to its
		// top position, even mid-sweep.
		findViewById(R.id.line).setTranslationY(0f);
	}
}
