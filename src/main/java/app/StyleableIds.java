package app;

import com.ixnonia.whatwillyoubeinthefuture.R;

/**
 * The styleable arrays and indexes that the engine's views read; aapt makes them from
 * res/values/attrs.xml.
 */
public class StyleableIds {

    public static final int[] MyLinearLayout = R.styleable.MyLinearLayout;
    public static final int MyLinearLayout_d_background_corner_radius = R.styleable.MyLinearLayout_d_background_corner_radius;
    public static final int MyLinearLayout_d_space_between_items = R.styleable.MyLinearLayout_d_space_between_items;

    public static final int[] MyRelativeLayout = R.styleable.MyRelativeLayout;
    public static final int[] MyFrameLayout = R.styleable.MyFrameLayout;

    public static final int[] FontTextView = R.styleable.FontTextView;
    public static final int FontTextView_d_autosize = R.styleable.FontTextView_d_autosize;
    public static final int FontTextView_d_font_file_name = R.styleable.FontTextView_d_font_file_name;
    public static final int FontTextView_d_text_case = R.styleable.FontTextView_d_text_case;
    public static final int FontTextView_d_background_corner_radius = R.styleable.FontTextView_d_background_corner_radius;
    public static final int FontTextView_d_max_text_size = R.styleable.FontTextView_d_max_text_size;

    public static final int[] VPulseItems = R.styleable.VPulseItems;
    public static final int VPulseItems_images_count = R.styleable.VPulseItems_images_count;
    public static final int VPulseItems_drawable = R.styleable.VPulseItems_drawable;
    public static final int VPulseItems_color = R.styleable.VPulseItems_color;
    public static final int VPulseItems_image_size = R.styleable.VPulseItems_image_size;
    public static final int VPulseItems_pulse_time = R.styleable.VPulseItems_pulse_time;
    public static final int VPulseItems_animation_type = R.styleable.VPulseItems_animation_type;
}
