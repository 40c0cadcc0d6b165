package com.ixnonia.whatwillyoubeinthefuture;

import android.content.res.AssetManager;
import android.os.Build;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.LinkedHashSet;

/**
 * Host fix for Robolectric, used by the start and the tests (robolectric.properties): its asset
 * listing of the resources apk names every file below a folder by its path, where Android names
 * only the folder's direct children. This keeps the first segment of each, as Android lists them.
 */
@Implements(value = AssetManager.class, minSdk = Build.VERSION_CODES.UPSIDE_DOWN_CAKE, isInAndroidSdk = false)
public class AssetListShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        LinkedHashSet<String> children = new LinkedHashSet<>();
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) {
            children.add(name.split("/")[0]);
        }
        return children.toArray(new String[0]);
    }
}
