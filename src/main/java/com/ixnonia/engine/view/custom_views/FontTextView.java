/*
 * Text view that takes XML options for uniform auto-sizing with an optional upper size, a one-time
 * case change, a font file from assets and a background corner radius. Constructors load the
 * attributes first and then call init, which turns on auto-sizing, rewrites the current text's
 * case, adds an AutoSizeWatcher and applies the corner radius. A copy constructor builds a fresh
 * view and copies visible properties from another instance.
 */
package com.ixnonia.engine.view.custom_views;

import app.data.FileStore;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixnonia.whatwillyoubeinthefuture.R;
import app.ui.core.widget.text.AutoSizeWatcher;

public class FontTextView extends AppCompatTextView {

    // Attributes
    public boolean autoSize;
    public float cornerRadius;
    /**
     * -1 marks "no limit set"; applyAutoSize then uses 1000 px as the upper bound.
     */
    public float maxTextSize = -1;

    public TextCase textCase = TextCase.NONE;

    public FontTextView(Context context) {
        super(context, null, android.R.attr.textViewStyle);
        init(context);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.textViewStyle);
        loadAttributes(context, attrs);
        init(context);
    }

    /**
     * Delegates to the context constructor, so init has already run with default fields (autoSize
     * false, case NONE) before the copied values are set.
     */
    public FontTextView(FontTextView other) {
        this(other.getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(other.getElevation());
        }
        setText(other.getText());
        setWidth(other.getWidth());
        setHeight(other.getHeight());
        setTextColor(other.getTextColors());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, other.getTextSize());
        setTypeface(other.getTypeface());
        setGravity(other.getGravity());
        setTextScaleX(other.getTextScaleX());
        // When the source auto-sizes, the copy gets the fixed 1–1000 px range, whatever
        // maxTextSize the source had.
        if (other.autoSize) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setAutoSizeTextTypeUniformWithConfiguration(
                        1, 1000, 1, TypedValue.COMPLEX_UNIT_PX);
            } else {
                setAutoSizeTextTypeUniformWithConfiguration(
                        1, 1000, 1, TypedValue.COMPLEX_UNIT_PX);
            }
        }
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loadAttributes(context, attrs);
        init(context);
    }

    /**
     * Depends on loadAttributes having run, because it reads autoSize, textCase and cornerRadius
     * as fields.
     */
    public final void init(Context context) {
        applyAutoSize();
        // The case change is applied once to the text present at construction; text set later
        // through setText is not converted.
        if (textCase != TextCase.NONE) {
            String text = getText().toString();
            // UPPER is handled by the else branch, since NONE has already been excluded.
            if (textCase == TextCase.LOVER) {
                setText(text.toLowerCase());
            } else {
                setText(text.toUpperCase());
            }
        }
        addTextChangedListener(new AutoSizeWatcher(this));
        // Unlike the layout classes, the radius is applied at construction instead of on attach.
        FileStore.applyCornerRadius(this, cornerRadius);
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FontTextView);
        autoSize = a.getBoolean(R.styleable.FontTextView_d_autosize, false);
        String fileName = a.getString(R.styleable.FontTextView_d_font_file_name);
        textCase = TextCase.fromId(a.getInt(R.styleable.FontTextView_d_text_case, 0));
        cornerRadius = a.getDimension(R.styleable.FontTextView_d_background_corner_radius, 0);
        maxTextSize = a.getDimension(R.styleable.FontTextView_d_max_text_size, -1);
        // The font is loaded only when the attribute is present, from the assets path "fonts/"
        // plus the given file name.
        if (fileName != null) setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + fileName));
        a.recycle();
    }

    public final void applyAutoSize() {
        if (autoSize) {
            // Sizes are whole pixels with step 1 from a minimum of 1; for example maxTextSize 48.6
            // gives a range of 1 to 48 px, and an unset value gives 1 to 1000.
            int max = (maxTextSize > 0) ? (int) maxTextSize : 1000;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                setAutoSizeTextTypeUniformWithConfiguration(
                        1, max, 1, TypedValue.COMPLEX_UNIT_PX);
            } else {
                setAutoSizeTextTypeUniformWithConfiguration(
                        1, max, 1, TypedValue.COMPLEX_UNIT_PX);
            }
        }
    }

    @Override
    public void setBackgroundDrawable(Drawable background) {
        super.setBackgroundDrawable(background);
    }

    /**
     * Lets callers re-run the sizing setup after changing autoSize or maxTextSize on an existing
     * view.
     */
    public static void refreshAutoSize(FontTextView view) {
        view.applyAutoSize();
    }

    public enum TextCase {
        NONE,
        UPPER,
        LOVER;

        public static TextCase fromId(int id) {
            switch (id) {
                // Any id other than 1 or 2 falls through to case 0 and maps to NONE.
                default:
                case 0: {
                    return NONE;
                }
                case 1: {
                    return UPPER;
                }
                case 2: {
                    return LOVER;
                }
            }
        }

    }
}
