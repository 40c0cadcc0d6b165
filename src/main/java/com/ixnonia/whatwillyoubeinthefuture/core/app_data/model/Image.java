/*
 * Resolves an image path to asset Uris, where a path ending in $random stands for any file in its
 * directory.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.model;

import android.net.Uri;

import app.core.AdManager;

import com.ixnonia.engine.extensions.ArrayListE;

import java.io.File;
import java.io.Serializable;

public class Image implements Serializable {
	
	public static final String RANDOM_KEYWORD = "$random";
	public static final String ASSET_PREFIX = "file:///android_asset/";
	
	public String path;
	
	public Image(String path) {this.path = path;}
	
	public ArrayListE<Uri> getAllAvailableImages () {
		// Expands to every asset path found under the directory part; for example, "a/b/$random"
		// looks up "a/b". Other paths give a one-element list.
		if (path.endsWith(RANDOM_KEYWORD)) {
			return AdManager.findAssetPaths(
					path.substring(0, path.lastIndexOf(File.separator)))
					.map(s -> Uri.parse(ASSET_PREFIX + s));
		}
		ArrayListE<Uri> uris = new ArrayListE<>();
		uris.add(getUri());
		return uris;
	}
	
	public final Uri getUri () {
		final String uriString;
		if (path.contains("://")) {
			uriString = path;
		}
		else if (path.endsWith(RANDOM_KEYWORD)) {
			ArrayListE<String> paths = AdManager.findAssetPaths(path.substring(0, path.lastIndexOf(File.separator)));
			if (paths == null) {
				return null;
			}
			uriString = ASSET_PREFIX + paths.getRandomElement();
		}
		else {
			uriString = ASSET_PREFIX + path;
		}
		return Uri.parse(uriString);
	}
}
