/*
 * Shows one pulse image as its animation starts. On each repeat it relocates, rotates and may
 * recolor the image, but only while its X scale is under 0.1, so an image that is still visibly
 * large is never jumped to a new place.
 */
package app.ui.pulse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixnonia.engine.view.pulse_items.VPulseItems;

/**
 * Moves the item to a new random spot on each repeat once it has shrunk almost to nothing.
 */
public class PulseRestartListener extends AnimatorListenerAdapter {

    public final VPulseItems items;
    public final ImageView view;

    public PulseRestartListener(VPulseItems items, ImageView view) {
        this.items = items;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        float scale = view.getScaleX();
        // For example, scale 0.05 moves the image, while 0.5 leaves it in place until a later
        // repeat finds it small.
        if (scale < 0.1F) {
            // A random width fraction minus half the image size puts the image centre inside the
            // container, and y uses the height the same way.
            float nextX = items.getWidth() * VPulseItems.getRandom(items).nextFloat() - VPulseItems.getImageSize(items) / 2.0F;
            view.setX(nextX);
            float nextY = items.getHeight() * VPulseItems.getRandom(items).nextFloat() - VPulseItems.getImageSize(items) / 2.0F;
            view.setY(nextY);
            view.setRotation(VPulseItems.getRandom(items).nextFloat() * 360);
            if (VPulseItems.getImageColor(items) != Color.WHITE) {
                view.setColorFilter(VPulseItems.randomizeColor(items, VPulseItems.getImageColor(items)));
            }
        }
    }
}
