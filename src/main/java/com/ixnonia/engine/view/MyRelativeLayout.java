/*
 * Relative container that reads an optional corner radius from its XML attributes and passes it to
 * FileStore.applyCornerRadius each time it is attached to a window.
 */
package com.ixnonia.engine.view;

import app.data.FileStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixnonia.whatwillyoubeinthefuture.R;

public class MyRelativeLayout extends RelativeLayout {

    public float cornerRadius;

    /**
     * Built from code, the layout reads no attributes, so cornerRadius remains 0 unless the public
     * field is assigned before attachment.
     */
    public MyRelativeLayout(Context context) {
        super(context);
    }

    public MyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRelativeLayout);

        // The dimension attribute is already in pixels; without it the radius defaults to 0.
        cornerRadius = a.getDimension(R.styleable.MyRelativeLayout_d_background_corner_radius, 0);

        a.recycle();
    }

    public MyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyRelativeLayout);

        cornerRadius = a.getDimension(R.styleable.MyRelativeLayout_d_background_corner_radius, 0);

        a.recycle();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Runs on every attach, so a radius changed on the field between detach and reattach is
        // picked up.
        FileStore.applyCornerRadius(this, cornerRadius);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
