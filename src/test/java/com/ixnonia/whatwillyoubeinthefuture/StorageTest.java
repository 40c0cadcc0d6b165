/*
 * Checks persistence. DiscAdapter saves and loads serialisable values by name, with Place.CACHE
 * files under FileStore.cacheDir and Place.LOCAL files under FileStore.filesDir, and gives the
 * caller's default when nothing can be read. PreferenceFlag keeps a boolean under its key. Every
 * load uses a fresh adapter, so values must come from disc, not from the object that saved them.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixnonia.engine.core.disc.DiscAdapter;
import com.ixnonia.engine.core.disc.Place;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.prefs.PreferenceFlag;
import app.data.FileStore;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    @Test
    public void discAdapterSavesAndLoadsInCacheAndLocalFolders() {
        ArrayList<String> cached = new ArrayList<>(Arrays.asList("a", "b"));
        new DiscAdapter<ArrayList<String>>("cached", Place.CACHE).save(cached);
        new DiscAdapter<String>("local", Place.LOCAL).save("kept");

        assertEquals(cached, new DiscAdapter<ArrayList<String>>("cached", Place.CACHE).load(null));
        assertEquals("kept", new DiscAdapter<String>("local", Place.LOCAL).load(null));
        assertTrue(new File(FileStore.cacheDir, "cached").isFile());
        assertTrue(new File(FileStore.filesDir, "local").isFile());
        // The same name under the other place gives the default, so the two places are separate
        // folders.
        assertEquals("none", new DiscAdapter<Serializable>("cached", Place.LOCAL).load("none"));
        assertEquals("none", new DiscAdapter<Serializable>("local", Place.CACHE).load("none"));
    }

    @Test
    public void discAdapterLoadGivesDefaultWhenNothingReadable() throws IOException {
        assertEquals("default", new DiscAdapter<String>("missing", Place.LOCAL).load("default"));

        // Writes bytes that are not a serialised object, so loading them must fall back to the
        // default instead of throwing.
        try (FileOutputStream out = new FileOutputStream(new File(FileStore.cacheDir, "broken"))) {
            out.write("not an object".getBytes("UTF-8"));
        }
        assertEquals("default", new DiscAdapter<String>("broken", Place.CACHE).load("default"));
    }

    @Test
    public void preferenceFlagKeepsValueUnderItsKey() {
        // A flag never written returns whatever default is passed.
        PreferenceFlag flag = new PreferenceFlag("flag");
        assertTrue(flag.read(true));
        assertFalse(flag.read(false));

        flag.write(true);
        // A new flag with the same key sees the written value; a different key does not.
        assertTrue(new PreferenceFlag("flag").read(false));
        assertFalse(new PreferenceFlag("other").read(false));

        flag.write(false);
        assertFalse(flag.read(true));
    }
}
