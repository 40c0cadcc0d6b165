/*
 * Ends the owning slide transition when its animator finishes, including after a cancel.
 */
package app.screen.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class TransitionEndListener extends AnimatorListenerAdapter {
    public final SlideTransition transition;

    public TransitionEndListener(SlideTransition transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        transition.finish();
    }
}
