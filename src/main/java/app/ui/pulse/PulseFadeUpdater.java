/*
 * Each frame sets the image's X and Y scale to the animator's Float value and its alpha to one
 * minus it. So 0.25 gives quarter size at alpha 0.75, and 1 leaves the image invisible.
 */
package app.ui.pulse;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.ixnonia.engine.view.pulse_items.VPulseItems;

public class PulseFadeUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView view;

    public PulseFadeUpdater(VPulseItems items, ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
        view.setAlpha(1F - value);
    }
}
