/*
 * Stores a drawable and a color fixed at construction, and applies the tint only from
 * onAnimationEnd. SRC_IN paints the color through the drawable's own alpha, so its shape stays
 * while its colors are replaced.
 */
package app.ui.colorfilter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Tints the drawable with the given color once the animation has ended.
 */
public final class SetColorFilterOnEnd extends AnimatorListenerAdapter {

    public final Drawable drawable;
    public final int color;

    public SetColorFilterOnEnd(Drawable drawable, int nextColor) {
        this.drawable = drawable;
        this.color = nextColor;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
