/*
 * Keeps a static stack of screens shown in one container and drives pushing and dismissing them.
 * push refuses while a transition runs; otherwise it adds the screen, inflates and attaches its
 * view, resumes it and plays the slide transition. On completion, refreshStack sets each screen
 * below by its mode, then shownCallbacks fire. init and container must both be set before the
 * first push, since push uses them.
 */
package app.screen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.screen.transition.SlideTransition;

import app.util.event.ListenerList;

import com.ixnonia.engine.screen.Mode;
import com.ixnonia.engine.screen.ScreensStack;
import com.ixnonia.engine.screen.transitions.Transition;

import java.util.ArrayList;

public class Screens {
    public static LayoutInflater inflater;
    public static ViewGroup container;

    public static final ListenerList<Screen> shownCallbacks = new ListenerList<>();
    public static final ListenerList<Screen> pushCallbacks = new ListenerList<>();
    public static final ListenerList<Screen> popCallbacks = new ListenerList<>();
    public static final Transition slideTransition = new SlideTransition();
    public static Transition currentTransition = slideTransition;

    public static ScreensStack stack = new ScreensStack();


    public static void init(Context context) {
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public static Screen previousScreen() {
        if (stack.size() <= 1) return null;
        return stack.get(stack.size() - 2);
    }

    public static Screen currentScreen() {
        return stack.last();
    }

    public static boolean canShow(Screen screen) {
        if (currentScreen() == screen) return false;
        if (screen.mode == Mode.MISSING_FROM_BACK_STACK) return false;

        return true;
    }

    public static boolean isOfClass(Class<? extends Screen> clazz, Screen screen) {
        return screen.getClass() == clazz;
    }

    public static boolean push(Screen screen) {
        // A push during a running transition changes nothing and returns false.
        if (currentTransition.isRunning()) {
            // event skipped
            return false;

        } else {
            stack.add(screen);
            View view = screen.createView(inflater, container);
            container.addView(view);
            screen.resume();

            currentTransition = slideTransition;
            currentTransition.onFinish();
            // refreshStack runs from this pending completion, so lower screens are paused or
            // removed only after the slide, not at push time.
            currentTransition.completion.setPending(() -> {
                refreshStack();
                shownCallbacks.dispatch(screen);
            });
            pushCallbacks.dispatch(screen);

            currentTransition.play(screen, Transition.Mode.PUSH);
            return true;
        }
    }

    public static void refreshStack() {
        // Iterates a copy because REMOVED_FROM_BACK_STACK entries are removed from the stack
        // inside the loop.
        for (Screen s : new ArrayList<>(stack)) {
            if (s == currentScreen()) {
                s.resume();
                continue;
            }

            Mode mode = s.mode;
            int showIndex = stack.indexOf(s);
            // a pop-up keeps the screen below it visible
            if (mode == Mode.POP_UP && showIndex > 0) {
                // Entries are handled bottom to top, so this resume comes after the lower screen's
                // own pass and overrides a DISABLED_ON_BACK_STACK pause on it.
                stack.get(showIndex - 1).resume();
            }

            switch (mode) {
                case MISSING_FROM_BACK_STACK:
                case POP_UP:
                    s.resume();
                    break;
                // Left in whatever state it already has.
                case HIDDEN_FROM_BACK_STACK:
                    break;
                case DISABLED_ON_BACK_STACK:
                    s.pause();
                    break;
                case REMOVED_FROM_BACK_STACK:
                    s.pause();
                    stack.remove(s);
                    break;
            }
        }
    }

    public static void dismiss(Screen screen) {
        // Pausing first drops the screen's pending handler posts before its view leaves the
        // container.
        screen.pause();
        stack.remove(screen);
        container.removeView(screen.view);

        refreshStack();
    }
}
