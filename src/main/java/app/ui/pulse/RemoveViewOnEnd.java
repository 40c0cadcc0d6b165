/*
 * Detaches the pulse image from its VPulseItems container once its animator ends. Since
 * Animator.cancel also calls onAnimationEnd, a cancelled pulse is removed as well.
 */
package app.ui.pulse;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import com.ixnonia.engine.view.pulse_items.VPulseItems;

public class RemoveViewOnEnd extends AnimatorListenerAdapter {

    public final VPulseItems items;
    public final ImageView view;

    public RemoveViewOnEnd(VPulseItems items, ImageView view) {
        this.items = items;
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        items.removeView(view);
    }
}
