/*
 * Frame container that reads an optional corner radius from its XML attributes and passes it to
 * FileStore.applyCornerRadius each time the view is attached to a window.
 */
package com.ixnonia.engine.view;

import app.data.FileStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.ixnonia.whatwillyoubeinthefuture.R;

public class MyFrameLayout extends FrameLayout {

    public float cornerRadius;

    /**
     * A layout built in code reads no attributes, so cornerRadius stays 0 until a caller sets the
     * public field before attachment.
     */
    public MyFrameLayout(Context context) {
        super(context);
    }

    public MyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout);

        // The attribute is a dimension, so it arrives already converted to pixels; when it is
        // absent the radius is 0.
        cornerRadius = a.getDimension(R.styleable.MyFrameLayout_d_background_corner_radius, 0);

        a.recycle();
    }

    public MyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyFrameLayout);

        cornerRadius = a.getDimension(R.styleable.MyFrameLayout_d_background_corner_radius, 0);

        a.recycle();
    }

    public LayoutInflater getInflater() {
        return LayoutInflater.from(getContext());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The radius is applied here rather than in the constructor, so a value set on the field
        // after construction still takes effect on the next attach.
        FileStore.applyCornerRadius(this, cornerRadius);
    }
}
