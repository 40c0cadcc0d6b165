package com.app.engine.market;

import android.content.Context;

/**
 * Links to store pages.
 */
public class StoreLinks {

    /**
     * This app's store page.
     */
    public static String appLink(Context context) {
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
