/*
 * Parses a JSON array of prediction items from an asset and turns it into Prediction models whose
 * image paths sit beside the JSON file. parse fills items, filePath and dirPath, and
 * createPredictionsList reads items and dirPath.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import com.ixnonia.engine.core.locale.LocalizedString;
import com.ixnonia.engine.extensions.ArrayListE;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Image;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Prediction;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Map;

/**
 * <code>[ ]</code> array of {@link Item}
 */
public class PredictionsJson implements Serializable {
	
	public static PredictionsJson parse(AssetManager manager, String filePath) throws IOException {
		final Item[] items;
		try (InputStreamReader inputStreamReader = new InputStreamReader(manager.open(filePath))) {
			items = new Gson().fromJson(inputStreamReader, Item[].class);
		}
		
		PredictionsJson value = new PredictionsJson();
		value.items = items;
		value.filePath = filePath;
		// For example, "s/a/predictions.json" gives "s/a". A path with no separator makes
		// substring throw StringIndexOutOfBoundsException.
		value.dirPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
		return value;
	}
	
	public Item[] items;
	public String filePath;
	public String dirPath;
	
	public ArrayListE<Prediction> createPredictionsList() {
	
		final ArrayListE<Prediction> list = new ArrayListE<>();
		for (final Item item : items) {
			// Each item becomes an anonymous Prediction subclass whose image is joined onto
			// dirPath; for example, "s/a" and "1.png" give "s/a/1.png".
			list.add(new Prediction(){{
				image = new Image(dirPath + File.separator + item.image);
				text = new LocalizedString(item.text);
			}});
		}
		return list;
	}
	
	public static class Item implements Serializable {
		public String image;
		public Map<String, String> text;
	}
}
