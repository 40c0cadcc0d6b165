/*
 * Keeps one text per locale code in a map, treats the "en" entry as the default, and resolves the
 * text for FileStore's current language with fallbacks.
 */
package com.ixnonia.engine.core.locale;

import app.data.FileStore;

import com.ixnonia.engine.extensions.ArrayListE;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class LocalizedString implements Serializable{
    public static final long serialVersionUID = 1L;

    public Map<String, String> mStrings = new HashMap<>();

    public LocalizedString() {}

    public LocalizedString(Map<String, String> strings) {
        // Copies the entries, so later changes to the passed map do not reach this one.
        mStrings.putAll(strings);
    }

    public void setString(String locale, String string) {
        mStrings.put(locale, string);
    }

    public void clear() {
        mStrings.clear();
    }

    public void setDefaultString(String defaultString) {
        mStrings.put("en", defaultString);
    }

    public String getDefaultString() {
        String string = mStrings.get("en");
        // Returns the literal "NULL" rather than null when no English text is set.
        return string != null ? string : "NULL";
    }

    public boolean isEmpty() {
        return mStrings.isEmpty();
    }

    /**
     * Fallback order: FileStore.language, then "en", then any stored value in HashMap order, then
     * "NULL".
     */
    public String getLocaleString() {
        String currentLocale = FileStore.language;
        String string = mStrings.get(currentLocale);

        if (string == null) {
            string = mStrings.get("en");
        }

        if (string == null) {
            // Example: with only {"de": "Hallo"} and language "fr", both lookups miss, so "Hallo"
            // is returned.
            string = new ArrayListE<>(mStrings.values()).firstOrNull();
        }

        return string != null ? string : "NULL";
    }

}
