/*
 * Checks content rules against the app's test assets. These cover how an Image path becomes a Uri,
 * including random picks from a folder, how asset folders are listed, how a LocalizedString falls
 * back between languages, and that loading a folder without its button json throws.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.net.Uri;

import app.content.loader.ContentLoader;
import app.core.AdManager;
import app.data.FileStore;

import com.ixnonia.engine.core.locale.LocalizedString;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Image;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContentRulesTest {

    /**
     * The assertions below show that this asset folder holds a.png and b.png.
     */
    public static final String RANDOM_FOLDER = "content/01_profession/random";

    @Test
    public void aRandomImageResolvesToAnImageOfItsFolder() {
        // A path ending in RANDOM_KEYWORD resolves to one file of its folder, and either may come
        // back, so only membership is asserted.
        Image random = new Image(RANDOM_FOLDER + "/" + Image.RANDOM_KEYWORD);
        List<Uri> folder = Arrays.asList(
                Uri.parse(Image.ASSET_PREFIX + RANDOM_FOLDER + "/a.png"),
                Uri.parse(Image.ASSET_PREFIX + RANDOM_FOLDER + "/b.png"));

        assertTrue(folder.contains(random.getUri()));
        // All images come back as asset Uris in the folder's listing order.
        assertEquals(folder, random.getAllAvailableImages());
        assertNull("a missing folder gives no image", new Image("content/none/" + Image.RANDOM_KEYWORD).getUri());
        // A full URL is kept as it is, while a relative asset path gets ASSET_PREFIX in front.
        assertEquals(Uri.parse("https://example.com/a.png"), new Image("https://example.com/a.png").getUri());
        assertEquals(Uri.parse(Image.ASSET_PREFIX + "content/02_animal/cat.png"), new Image("content/02_animal/cat.png").getUri());
    }

    @Test
    public void assetPathsListTheDirectChildrenOfAFolder() {
        // The slashes around the path are ignored, and only direct children come back, each with
        // its folder prefix; a missing folder gives null rather than an empty list.
        assertEquals(Arrays.asList("content/01_profession", "content/02_animal"), AdManager.findAssetPaths("/content/"));
        assertNull(AdManager.findAssetPaths("content/none"));
    }

    @Test
    public void textsFallBackFromTheDeviceLanguageToEnglishThenAnyThenNull() {
        Map<String, String> texts = new HashMap<>();
        texts.put("en", "Doctor");
        texts.put("ru", "Врач");
        LocalizedString text = new LocalizedString(texts);

        // The language comes from the static FileStore.language, so each step sets it before
        // reading.
        FileStore.language = "ru";
        assertEquals("Врач", text.getLocaleString());
        FileStore.language = "de";
        // With no German text, the English text is used.
        assertEquals("Doctor", text.getLocaleString());
        // The map is changed directly, so the next lookup has no English to fall back to and takes
        // the remaining Russian text.
        text.mStrings.remove("en");
        assertEquals("Врач", text.getLocaleString());
        text.clear();
        // An empty map yields the literal text NULL, not a null reference.
        assertEquals("NULL", text.getLocaleString());
    }

    @Test
    public void aFolderWithoutButtonJsonStopsLoading() {
        // The random folder holds images but no button json, so loadContent throws IOException.
        ContentLoader loader = new ContentLoader(
                RuntimeEnvironment.getApplication().getAssets(), RANDOM_FOLDER);
        try {
            loader.loadContent();
            fail();
        } catch (IOException expected) {
        }
    }
}
