/*
 * Decides what the back button does: the top screen may handle it first, then the app pops its own
 * screen stack with a slide transition. Only when neither consumes it is the task sent to the
 * background, and the activity is finished if that fails. While a transition runs, back presses
 * are swallowed whenever more than one screen is stacked.
 */
package app;

import androidx.appcompat.app.AppCompatActivity;

import app.screen.Screen;
import app.screen.Screens;

import com.ixnonia.engine.screen.transitions.Transition;

public class GameActivity extends AppCompatActivity {

    @Override
    public void onBackPressed() {

        boolean consumed = false;

        Screen topScreen = Screens.stack.last();
        boolean screenConsumed = topScreen != null && topScreen.handlesBackPress();

        if(screenConsumed) {
            consumed = true;

        } else if(Screens.currentTransition.isRunning()) {

            if(Screens.stack.size() > 1) {
                consumed = true;
            }

        } else if(Screens.stack.size() > 1) {

            Screen previous = Screens.stack.pop();

            Screens.currentTransition = Screens.slideTransition;

            // Dismissal is deferred to the transition's completion, so the popped screen is still
            // around while it animates out.
            Screens.currentTransition.completion.setPending(() -> Screens.dismiss(previous));

            Screen current = Screens.currentScreen();

            if(current != null) {
                current.resume();
            }

            Screens.currentTransition.play(previous, Transition.Mode.POP);
            Screens.popCallbacks.dispatch(Screens.currentScreen());

            consumed = true;
        }

        if(consumed) {
            return;
        }

        if(moveTaskToBack(true)) {
            return;
        }

        finish();
    }
}
