/*
 * Builds the animator that slides one screen out and the next in across the container's width, and
 * ends the transition when it finishes.
 */
package app.screen.transition;

import android.animation.ValueAnimator;
import android.view.View;

import app.screen.Screens;

import com.ixnonia.engine.screen.transitions.Transition;

public class SlideTransition extends Transition {
    public final ValueAnimator createSlideAnimator(View from, View to) {
        View root = Screens.container;

        // At v=0.5 on a 1000 px container, from sits at x=-500 and to at x=500, each at alpha 0.5.
        ValueAnimator animator = ValueAnimator.ofFloat(1f, 0f);
        animator.addUpdateListener(animation -> {
            float v = (float) animation.getAnimatedValue();
            from.setX((v-1f)*root.getWidth()); // slide out to the left
            to.setX(v*root.getWidth()); // slide in from the right
            from.setAlpha( v);
            to.setAlpha( 1-v);
        });

        animator.addListener(new TransitionEndListener(this));

        return animator;
    }
}
