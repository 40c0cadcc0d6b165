/*
 * Watches an editable text and, only in the after-change callback, asks FontTextView's static
 * helper to redo the stored view's sizing.
 */
package app.ui.core.widget.text;

import android.text.Editable;
import android.text.TextWatcher;

import com.ixnonia.engine.view.custom_views.FontTextView;

/**
 * Refreshes the view's auto-size after each change of its text.
 */
public class AutoSizeWatcher implements TextWatcher {

    public final FontTextView view;

    public AutoSizeWatcher(FontTextView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs after the Editable already holds the new text, so the refresh measures the
        // final content.
        FontTextView.refreshAutoSize(view);
    }
}
