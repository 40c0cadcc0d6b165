/*
 * Loads images into itself through Glide and, while scanning, shows the list's next image every
 * STEP_MILLIS from the main thread through a runnable that posts itself again. Both start and stop
 * remove pending posts of that runnable first, so repeated starts don't stack cycles.
 */
package com.ixnonia.whatwillyoubeinthefuture.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixnonia.engine.extensions.ArrayListE;

/**
 * Image view that shows a list of images and steps through them while scanning.
 */
public class VImageStateList extends ImageView {

	public static final long STEP_MILLIS = 150L;

	public ArrayListE<Uri> images = new ArrayListE<>();
	public final Handler handler = new Handler(Looper.getMainLooper());
	public final Runnable step = new Runnable() {
		@Override
		public void run() {
			showImage(images.getNext());
			// Posting itself again keeps the cycle running, one image per 150 ms, until
			// removeCallbacks drops the pending post.
			handler.postDelayed(this, STEP_MILLIS);
		}
	};

	public VImageStateList(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setImageList(ArrayListE<Uri> images) {
		this.images = images;
		// An empty list leaves whatever image is currently shown.
		if (images.any()) {
			showImage(images.getNext());
		}
	}

	public void startScanning() {
		handler.removeCallbacks(step);
		// With no images nothing is posted, so an empty list starts no cycle.
		if (images.any()) {
			handler.postDelayed(step, STEP_MILLIS);
		}
	}

	public void stopScanning() {
		handler.removeCallbacks(step);
	}

	public final void showImage(Uri uri) {
		Glide.with(getContext()).load(uri).into(this);
	}
}
