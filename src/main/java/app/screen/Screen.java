package app.screen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixnonia.engine.screen.Mode;

/**
 * createView must run before show, hide, resume or pause, which all use view.
 */
public abstract class Screen {
    public final Handler handler = new Handler();
    public boolean attached;
    public View view;
    public Mode mode = Mode.DISABLED_ON_BACK_STACK;
    public Context context;

    public Activity activity;

    public abstract void inflate(ScreenInflater inflater);

    public final View createView(LayoutInflater inflater, ViewGroup container) {
        context = container.getContext();
        // The container's context must be an Activity, or this cast throws.
        activity = (Activity) context;

        ScreenInflater screenInflater = new ScreenInflater(inflater,container);

        inflate(screenInflater);
        view = screenInflater.rootView;
        // A screen that inflates nothing gets an empty View, so view is never null after
        // createView.
        if(view == null) view = new View(context);

        return view;
    }

    /**
     * makes the view visible and resets its position, scale and alpha
     */
    public void show(){
        // Resets transforms a transition may leave behind, such as a slide's X offset and alpha.
        view.setVisibility(View.VISIBLE);
        view.setX(0);
        view.setY(0);
        view.setScaleX(1);
        view.setScaleY(1);
        view.setAlpha(1);
    }

    /**
     * hides the view
     */
    public void hide(){
        view.setVisibility(View.GONE);
    }

    public void resume() {
        // resume and pause do nothing when repeated, thanks to attached.
        if (attached) return;
        attached = true;

        show();
    }

    public void pause() {
        if (!attached) return;
        hide();
        // Pending posts on handler are dropped so they do not run while the screen is hidden.
        attached = false;

        // Removes all Callbacks and Messages
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * pauses the screen for good when its activity is recreated, so none of its posts run
     */
    public void release() {
        pause();
    }

    /**
     * whether this screen handles back press itself
     */
    public boolean handlesBackPress() {
        return false;
    }
}
