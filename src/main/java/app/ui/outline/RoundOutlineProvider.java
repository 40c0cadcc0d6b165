/*
 * Builds the outline from the held layout, not from the view argument. It reads width, height and
 * corner radius on every call, so a resize or radius change yields a fresh rounded rectangle from
 * the top-left corner.
 */
package app.ui.outline;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.ixnonia.engine.view.MyLinearLayout;

/**
 * Gives the layout a rounded rectangle outline using its corner radius.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    public final MyLinearLayout layout;

    public RoundOutlineProvider(MyLinearLayout layout) {
        this.layout = layout;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        int width = layout.getWidth();
        int height = layout.getHeight();
        float radius = MyLinearLayout.getCornerRadius(layout);
        outline.setRoundRect(0,0, width, height, radius);
    }
}
