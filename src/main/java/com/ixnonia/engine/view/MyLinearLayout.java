/*
 * Vertical or horizontal linear container that reads a corner radius and an item spacing from XML.
 * Construction loads attributes first and then runs init, which rounds a plain colour background
 * and applies the spacing. Every addView overload re-runs applyTopMargin, so each child except the
 * first gets the spacing as its top margin. applyTopMargin is static and works on any
 * LinearLayout.
 */
package com.ixnonia.engine.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ixnonia.whatwillyoubeinthefuture.R;
import app.ui.outline.RoundOutlineProvider;

public class MyLinearLayout extends LinearLayout {

    public float cornerRadius;

    public float itemSpacing;

    /**
     * No attributes are read here, so both cornerRadius and itemSpacing are 0 when init runs.
     */
    public MyLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);

        init(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);

        init(context);
    }

    public static float getCornerRadius(MyLinearLayout layout) {
        return layout.cornerRadius;
    }

    /**
     * Relies on loadAttributes having run first, because the radius given to the new drawable is
     * read from cornerRadius at this point.
     */
    public final void init(Context context) {
        setClipChildren(false);
        setClipToPadding(false);

        // Only a solid ColorDrawable background is swapped for a rounded GradientDrawable of the
        // same colour; any other background, or none, is left as it is.
        if (getBackground() instanceof ColorDrawable) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(cornerRadius);
            drawable.setColor(((ColorDrawable) getBackground()).getColor());
            setBackground(drawable);
            // Outline providers exist only from API 21, so older devices get the rounded
            // background without a matching outline.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                setOutlineProvider(new RoundOutlineProvider(this));
            }
        }

        // The float spacing is truncated to whole pixels, so 8.7 px becomes a margin of 8.
        applyTopMargin(this, (int) itemSpacing);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyLinearLayout);

        cornerRadius = a.getDimension(R.styleable.MyLinearLayout_d_background_corner_radius, 0);
        itemSpacing = a.getDimension(R.styleable.MyLinearLayout_d_space_between_items, 0);

        a.recycle();
    }

    @Override
    public void addView(View child) {
        // Reapplies the margin to all children after the insert, so a child placed at index 0
        // keeps its own top margin while the former first child now gets the spacing.
        super.addView(child);
        applyTopMargin(this, (int) itemSpacing);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        applyTopMargin(this, (int) itemSpacing);
    }

    @Override
    public void addView(View child, int width, int height) {
        super.addView(child, width, height);
        applyTopMargin(this, (int) itemSpacing);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        applyTopMargin(this, (int) itemSpacing);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        applyTopMargin(this, (int) itemSpacing);
    }

    // Applies the spacing as top margin to every child except the first one.
    public static void applyTopMargin(LinearLayout layout, int topMargin) {
        try {
            // Starts at index 1 so the first child keeps whatever top margin its own layout params
            // already had.
            for (int i = 1; i < layout.getChildCount(); i++) {
                // If a child's params are not LinearLayout params, the cast throws, the loop stops
                // there and later children are not updated.
                LayoutParams lp = (LayoutParams) layout.getChildAt(i).getLayoutParams();
                lp.topMargin = topMargin;
            }
        } catch (Exception e) {
            Log.e("MY", "cant set top margin, cause " + e.getMessage());
        }
    }
}
