/*
 * Holds app-wide static state and a few helpers: Java-serialization reads and writes of one object
 * per file, a repeating scale animation, opening a link in another app, and rounded clipping of a
 * view. The helpers don't touch the static fields, so they work before those fields are set;
 * callers that read the fields must wait until start has assigned them.
 */
package app.data;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Outline;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * App-wide storage and view helpers. AppInitializer fills the fields at start.
 */
public class FileStore {

    /**
     * These static fields are null until assigned at start, and every caller in the process sees
     * the same values.
     */
    public static Context context;
    public static String language;
    public static SharedPreferences preferences;
    public static File filesDir;
    public static File cacheDir;

    /**
     * Returns the object stored at path, or null when there is none or it can't be read.
     */
    public static Serializable read(String path) {
        // try-with-resources closes the stream on every path; a missing file raises
        // FileNotFoundException, which the catch turns into null like any other read failure.
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            // Only the first object in the file is read, matching write, which stores exactly one.
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    public static void write(Serializable object, String path) {
        // FileOutputStream creates the file or truncates an existing one, so each write replaces
        // the previous object; the parent folder must already exist or the open fails.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(path))) {
            out.writeObject(object);
        } catch (Exception e) {
            // Unlike read, a failed write is not swallowed: the cause is rethrown wrapped in an
            // unchecked RuntimeException.
            throw new RuntimeException(e);
        }
    }

    /**
     * Scales the view from one value to the other and back until cancelled; not started.
     */
    public static ValueAnimator pulse(View view, float from, float to) {
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        // With INFINITE and REVERSE, e.g. from 1.0 to 1.2, the scale grows to 1.2, shrinks back to
        // 1.0 and repeats.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        // The listener keeps a reference to the view and sets both axes to the same value, so the
        // view keeps its proportions.
        animator.addUpdateListener(a -> {
            float scale = (float) a.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        return animator;
    }

    public static void openLink(Context context, String link) {
        // Uri.parse does not validate the text, so a malformed link only fails, if at all, when
        // startActivity finds no app to handle it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        context.startActivity(intent);
    }

    public static void applyCornerRadius(View view, float radius) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The size is read each time the outline is requested, so the rounded rectangle
                // follows later size changes, e.g. 200 by 100 px with radius 16.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
            }
        });
        // Without this flag the outline would only shape shadows; with it the view and its
        // children are clipped to the rounded rectangle.
        view.setClipToOutline(true);
    }
}
