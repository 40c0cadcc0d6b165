/*
 * Wraps one boolean entry in FileStore's shared preferences under a fixed key; apply() saves
 * asynchronously, while reads see the new value at once.
 */
package app.core.prefs;

import app.data.FileStore;

public class PreferenceFlag {

    public String key;

    public void write(boolean value) {
        FileStore.preferences
                .edit()
                .putBoolean(key, value)
                .apply();
    }

    public boolean read(boolean defaultValue) {
        return FileStore.preferences.getBoolean(key, defaultValue);
    }

    public PreferenceFlag(String key) {
        this.key = key;
    }
}
