/*
 * Shows one pulse image as its animation starts. On every repeat it moves the image to a random
 * spot in the VPulseItems container, turns it to a random angle and may recolor it.
 */
package app.ui.pulse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.ixnonia.engine.view.pulse_items.VPulseItems;

/**
 * Moves the item to a new random spot on every repeat.
 */
public class PulseRelocateListener extends AnimatorListenerAdapter {

    public final VPulseItems items;
    public final ImageView view;

    public PulseRelocateListener(VPulseItems items, ImageView view) {
        this.items = items;
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // The left edge is a random fraction of the width minus half the image size, so the centre
        // lands inside: width 400, fraction 0.5 and size 60 give x 170.
        float nextX = items.getWidth() * VPulseItems.getRandom(items).nextFloat() - VPulseItems.getImageSize(items) / 2.0F;
        view.setX(nextX);
        float nextY = items.getHeight() * VPulseItems.getRandom(items).nextFloat() - VPulseItems.getImageSize(items) / 2.0F;
        view.setY(nextY);
        view.setRotation(VPulseItems.getRandom(items).nextFloat() * 360);
        // White images keep their look, and any other base color is replaced by a randomized
        // variant.
        if (VPulseItems.getImageColor(items) != Color.WHITE) {
            view.setColorFilter(VPulseItems.randomizeColor(items, VPulseItems.getImageColor(items)));
        }
    }
}
