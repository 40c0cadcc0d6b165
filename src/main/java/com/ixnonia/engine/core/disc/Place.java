/*
 * Picks DiscAdapter's directory: FileStore's cache directory or its files directory.
 */
package com.ixnonia.engine.core.disc;

public enum Place {

    CACHE,
    LOCAL,
}
