/*
 * Runs a screen change animation and signals its end through the completion list. play marks the
 * transition running. For PUSH, it slides from the previous screen's view to the given screen's
 * view. For POP, it runs the same animator in reverse from the current screen's view, and both
 * directions last 200 ms. finish clears running and runs the completion callbacks.
 */
package com.ixnonia.engine.screen.transitions;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.View;

import app.screen.Screen;
import app.screen.Screens;
import app.screen.transition.SlideTransition;
import app.util.event.RunnableList;

public abstract class Transition {

    public enum  Mode {
        PUSH,
        POP;
    }


    public final RunnableList completion = new RunnableList();
    public boolean running;

    public final void play(Screen screen, Mode mode) {
        running = true;

        try {

            if (mode == Mode.PUSH) {

                // Only a SlideTransition subclass gets past this cast; any other type throws into
                // the catch below, which finishes the transition.
                SlideTransition slideTransition = (SlideTransition) this;

                if (Screens.previousScreen() == null) {
                    // With no previous screen, nothing is animated and the transition finishes at
                    // once.
                    slideTransition.finish();
                    return;
                }

                View prevView = Screens.previousScreen().view;
                View nextView = screen.view;

                ValueAnimator animator = slideTransition.createSlideAnimator(prevView, nextView);
                animator.setDuration(200);
                // Nothing in play finishes the transition after start, so running stays true until
                // finish is called.
                animator.start();

            } else if (mode == Mode.POP) {

                SlideTransition slideTransition = (SlideTransition) this;

                if (Screens.currentScreen() == null) {
                    slideTransition.finish();
                    return;
                }

                View prevView = Screens.currentScreen().view;
                View nextView = screen.view;

                ValueAnimator animator = slideTransition.createSlideAnimator(prevView, nextView);
                animator.setDuration(200);
                animator.reverse();
            }
        } catch (Throwable throwable) {
            String message = "transition error. transition =  " + getClass().getSimpleName();
            Log.e("Transition", message, throwable);
            // A failure ends a transition that is still running, so running resets and the
            // completion callbacks fire, once.
            if (running) finish();
        }
    }

    public boolean isRunning() {
        return running;
    }

    public void onFinish() {
    }

    public final void finish() {
        // Cleared before the callbacks run, so they see isRunning() as false.
        running = false;
        completion.runAll();
    }
}
