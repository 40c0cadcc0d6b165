/*
 * Persists one Serializable object under a fixed file name through FileStore: in its cache
 * directory for Place.CACHE, and in its files directory for any other place.
 */
package com.ixnonia.engine.core.disc;

import app.data.FileStore;

import java.io.File;
import java.io.Serializable;

public class DiscAdapter<TObject extends Serializable> implements Serializable {


    public final String filename;
    public final Place place;

    public DiscAdapter(String filename, Place place) {
        this.filename = filename;
        this.place = place;
    }

    public TObject load(TObject defaultObject) {
        if (place == Place.CACHE) {
            Serializable o = FileStore.read(FileStore.cacheDir + File.separator + filename);
            // A null read yields the caller's default. The cast is unchecked, so a file holding
            // another type fails where the caller uses it.
            return o != null ? (TObject) o : defaultObject;
        } else {
            Serializable o = FileStore.read(FileStore.filesDir + File.separator + filename);
            return o != null ? (TObject) o : defaultObject;
        }
    }

    public void save(TObject object) {
        if (place == Place.CACHE) {
            FileStore.write(object, FileStore.cacheDir + File.separator + filename);
        } else {
            FileStore.write(object, FileStore.filesDir + File.separator + filename);
        }
    }

}
