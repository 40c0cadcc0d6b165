/*
 * Root model holding every scanner; the list starts empty rather than null.
 */
package com.ixnonia.whatwillyoubeinthefuture.core.app_data.model;

import com.ixnonia.engine.extensions.ArrayListE;

import java.io.Serializable;

public class Content implements Serializable {
	public ArrayListE<Scanner> scanners = new ArrayListE<>();
}
