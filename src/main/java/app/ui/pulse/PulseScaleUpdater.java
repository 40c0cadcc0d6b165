/*
 * Each frame scales one pulse image evenly to the animator's current value and leaves alpha
 * unchanged. The value is cast to Float, so the animator must produce floats.
 */
package app.ui.pulse;

import android.animation.ValueAnimator;
import android.widget.ImageView;

import com.ixnonia.engine.view.pulse_items.VPulseItems;

public class PulseScaleUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final ImageView view;

    public PulseScaleUpdater(VPulseItems items, ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        view.setScaleX(value);
        view.setScaleY(value);
    }
}
