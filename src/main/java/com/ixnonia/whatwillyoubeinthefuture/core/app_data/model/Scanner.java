/*
 * Describes one scanner button, with its icon and text, and the predictions it can give.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.model;

import android.net.Uri;

import com.ixnonia.engine.core.locale.LocalizedString;
import com.ixnonia.engine.extensions.ArrayListE;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class Scanner implements Serializable {
	
	public Image buttonIcon;
	public LocalizedString buttonText;
	public ArrayListE<Prediction> predictions;
	
	public ArrayListE<Uri> getAllUniqueImagesUri () {
		Set<Uri> uris = new HashSet<>();
		// A HashSet drops Uris that several predictions share, so the result has no duplicates and
		// no fixed order.
		predictions.forEach(p -> uris.addAll(p.image.getAllAvailableImages()));
		return new ArrayListE<>(uris);
	}
}
