/*
 * Captures the application context at startup and fills the static holders other code reads.
 * FileStore gets the context, language, preferences and directories, AdManager gets the resources,
 * and Screens is initialized last.
 */
package app.core;

import app.data.FileStore;

import android.content.Context;

import app.screen.Screens;

public class AppInitializer {

    public static final FileNode consentSettings = new FileNode();

    public static Context appContext;

    /**
     * Initializes the app.
     */
    public static void initialize(Context context) {

        appContext = context.getApplicationContext();
        FileStore.context = appContext.getApplicationContext();
        FileStore.language = FileStore.context.getResources().getConfiguration().locale.getLanguage();

        AdManager.resources = appContext.getResources();

        // These private preferences back every PreferenceFlag read and write, so this must run
        // before any flag is used.
        FileStore.preferences =
                appContext.getSharedPreferences(
                        "APP_PREFERENCES",
                        Context.MODE_PRIVATE);

        Context app = appContext.getApplicationContext();
        FileStore.filesDir = app.getFilesDir();
        FileStore.cacheDir = app.getCacheDir();

        Screens.init(appContext);
    }
}
