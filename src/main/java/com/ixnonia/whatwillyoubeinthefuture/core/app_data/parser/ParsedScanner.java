/*
 * Builds a Scanner from parsed JSON and keeps the loader, the parsed sources and the directory
 * path beside the filled model fields.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser;

import app.content.loader.ContentLoader;

import com.ixnonia.engine.core.locale.LocalizedString;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Image;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;

public class ParsedScanner extends Scanner {
	
	public final ContentLoader loader;
	public final ButtonDataJson buttonDataJson;
	public final String path;
	public final PredictionsJson predictionsJson;
	
	public ParsedScanner(ContentLoader loader, ButtonDataJson buttonDataJson, String path, PredictionsJson predictionsJson) {
		this.loader = loader;
		this.buttonDataJson = buttonDataJson;
		this.path = path;
		this.predictionsJson = predictionsJson;
		{
			// Fills the inherited Scanner fields: the icon is resolved inside path, the text is
			// wrapped as a LocalizedString, and a new prediction list comes from predictionsJson.
			buttonIcon = new Image(buttonDataJson.createButtonPath(path));
			buttonText = new LocalizedString(buttonDataJson.button_text);
			predictions = predictionsJson.createPredictionsList();
		}
	}
}
