/*
 * Reads a button's icon name and its per-key text from a JSON asset with Gson, whose field names
 * match the JSON keys.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.parser;

import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.Map;

public class ButtonDataJson implements Serializable {
	
	public String button_icon;
	public Map<String, String> button_text;
	
	public static ButtonDataJson parseData (AssetManager manager, String path) throws IOException {
		
		ButtonDataJson value;
		// try-with-resources closes the asset stream even if Gson throws, and a failure to open
		// propagates as IOException.
		try (InputStreamReader inputStreamReader = new InputStreamReader(manager.open(path))) {
			value = new Gson().fromJson(inputStreamReader, ButtonDataJson.class);
		}
		return value;
	}
	
	public String createButtonPath(String dirPath) {
		// Joins the directory and the icon name; for example, "s/a" and "icon.png" give
		// "s/a/icon.png".
		return new File(dirPath, button_icon).getPath();
	}
}
