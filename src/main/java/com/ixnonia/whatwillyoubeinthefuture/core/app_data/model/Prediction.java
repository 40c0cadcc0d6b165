/*
 * Serializable record that pairs one image with localized text, built by PredictionsJson.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.model;

import com.ixnonia.engine.core.locale.LocalizedString;

import java.io.Serializable;

public class Prediction implements Serializable {
	public Image image;
	public LocalizedString text;
}
