/*
 * Exercises the engine's custom views under Robolectric, built from attribute sets instead of XML.
 * It covers FontTextView's text case and auto-size, MyLinearLayout's spacing and rounded colour
 * background, the corner clipping of the relative and frame layouts, and VPulseItems' image
 * creation, animation and touch spawning. Views that act only once attached become the content of
 * a fresh activity, and then the main looper is run.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixnonia.engine.view.MyFrameLayout;
import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.engine.view.MyRelativeLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.engine.view.pulse_items.VPulseItems;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.AttributeSetBuilder;

import app.ui.outline.RoundOutlineProvider;

@RunWith(RobolectricTestRunner.class)
public class EngineViewsTest {

    /**
     * setUp builds a new activity for every test, so views attached by one test don't remain for
     * the next.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * A new builder on each call keeps attributes from one view out of another.
     */
    private AttributeSetBuilder attrs() {
        return Robolectric.buildAttributeSet();
    }

    private FontTextView text(String textCase) {
        // The text is fixed to the same mixed-case word, so only the case attribute changes
        // between views.
        return new FontTextView(activity, attrs()
                .addAttribute(android.R.attr.text, "MiXed")
                .addAttribute(R.attr.d_text_case, textCase).build());
    }

    @Test
    public void fontTextViewChangesCaseOfTextFromAttribute() {
        assertEquals("MIXED", text("upper").getText().toString());
        // The value lover gives lower case.
        assertEquals("mixed", text("lover").getText().toString());
        // The value none leaves the text as written.
        assertEquals("MiXed", text("none").getText().toString());
    }

    @Test
    public void fontTextViewAutoSizesUniformlyUpToMaxTextSize() {
        FontTextView capped = new FontTextView(activity, attrs()
                .addAttribute(R.attr.d_autosize, "true")
                .addAttribute(R.attr.d_max_text_size, "24px").build());
        assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, capped.getAutoSizeTextType());
        // The 24px cap comes through as 24 px, the uniform auto-size maximum.
        assertEquals(24, capped.getAutoSizeMaxTextSize());

        FontTextView uncapped = new FontTextView(activity, attrs()
                .addAttribute(R.attr.d_autosize, "true").build());
        // Without the attribute the maximum is 1000 px, which in practice places no limit on the
        // size.
        assertEquals(1000, uncapped.getAutoSizeMaxTextSize());

        FontTextView off = new FontTextView(activity, attrs().build());
        // Auto-size is off unless d_autosize is given.
        assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_NONE, off.getAutoSizeTextType());
    }

    @Test
    public void myLinearLayoutSpacesEveryChildButTheFirst() {
        MyLinearLayout layout = new MyLinearLayout(activity, attrs()
                .addAttribute(R.attr.d_space_between_items, "8px").build());
        View first = new View(activity);
        View second = new View(activity);
        layout.addView(first);
        layout.addView(second);
        // The spacing is set as a top margin on every child except the one at index 0.
        assertEquals(0, topMargin(first));
        assertEquals(8, topMargin(second));

        View front = new View(activity);
        // Inserting at index 0 shows the margins are worked out again on each add: the new first
        // child gets 0, and the former first child now gets 8.
        layout.addView(front, 0);
        assertEquals(0, topMargin(front));
        assertEquals(8, topMargin(first));
    }

    @Test
    public void myLinearLayoutRoundsColourBackgroundOnly() {
        MyLinearLayout layout = new MyLinearLayout(activity, attrs()
                .addAttribute(android.R.attr.background, "#ff0000")
                .addAttribute(R.attr.d_background_corner_radius, "12px").build());
        GradientDrawable background = (GradientDrawable) layout.getBackground();
        // A plain colour background is replaced by a GradientDrawable with the same colour and the
        // corner radius, and the outline provider is set to match.
        assertEquals(0xffff0000, background.getColor().getDefaultColor());
        assertEquals(12f, background.getCornerRadius(), 0f);
        assertTrue(layout.getOutlineProvider() instanceof RoundOutlineProvider);
        // Laying out to 100 by 50 gives the outline a size to check against.
        layout.layout(0, 0, 100, 50);
        assertRoundOutline(layout, 100, 50, 12f);

        MyLinearLayout picture = new MyLinearLayout(activity, attrs()
                .addAttribute(android.R.attr.background, "@drawable/ic_vip")
                .addAttribute(R.attr.d_background_corner_radius, "12px").build());
        // A drawable background is left as it is, with no rounding and no round outline provider.
        assertFalse(picture.getBackground() instanceof GradientDrawable);
        assertFalse(picture.getOutlineProvider() instanceof RoundOutlineProvider);
    }

    @Test
    public void myRelativeLayoutClipsToCornerRadiusOnceAttached() {
        MyRelativeLayout layout = new MyRelativeLayout(activity, attrs()
                .addAttribute(R.attr.d_background_corner_radius, "10px").build());
        // The radius is read when the view is constructed, but clipping only starts on attach, as
        // the helper checks.
        assertEquals(10f, layout.cornerRadius, 0f);
        assertRoundedOnAttach(layout, 10f);
    }

    @Test
    public void myFrameLayoutClipsToCornerRadiusOnceAttached() {
        MyFrameLayout layout = new MyFrameLayout(activity, attrs()
                .addAttribute(R.attr.d_background_corner_radius, "10px").build());
        assertEquals(10f, layout.cornerRadius, 0f);
        assertRoundedOnAttach(layout, 10f);
    }

    @Test
    public void vPulseItemsCreatesImagesOfSizeOnceAttached() {
        // No images exist before attach; they are created only once the view is attached.
        VPulseItems items = pulseItems(attrs());
        assertEquals(0, items.getChildCount());

        attach(items);
        // images_count 3 and image_size 20px give three 20 by 20 px image views.
        assertEquals(3, items.getChildCount());
        for (int i = 0; i < 3; i++) {
            ImageView image = (ImageView) items.getChildAt(i);
            assertEquals(20, image.getLayoutParams().width);
            assertEquals(20, image.getLayoutParams().height);
            // Without a colour attribute the images get no tint.
            assertNull(image.getColorFilter());
        }
        // After one second of looper time, the start animations have made every image visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, items.getChildAt(i).getVisibility());
        }

        ((ViewGroup) items.getParent()).removeView(items);
        assertEquals(0, items.getChildCount());
    }

    @Test
    public void vPulseItemsRainTintsAndShowsImages() {
        VPulseItems items = pulseItems(attrs()
                .addAttribute(R.attr.animation_type, "rain")
                .addAttribute(R.attr.color, "#ff0000"));
        attach(items);
        // The value rain selects RAIN, and the colour attribute tints the images.
        assertEquals(VPulseItems.AnimationType.RAIN, items.animationType);
        assertEquals(3, items.getChildCount());
        assertNotNull(((ImageView) items.getChildAt(0)).getColorFilter());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 3; i++) {
            assertEquals(View.VISIBLE, items.getChildAt(i).getVisibility());
        }
    }

    @Test
    public void vPulseItemsTouchDownSpawnsImageRemovedWhenItsAnimationEnds() {
        VPulseItems items = pulseItems(attrs());
        attach(items);

        // A move event spawns nothing; only a press adds an image.
        items.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE));
        assertEquals(3, items.getChildCount());

        items.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        assertEquals(4, items.getChildCount());
        View spawned = items.getChildAt(3);
        // The image is centred on the touch: 50 minus half of 20 px gives 40 on both axes.
        assertEquals(40f, spawned.getX(), 0f);
        assertEquals(40f, spawned.getY(), 0f);

        // Once its animation ends within 1.3 s, the spawned image is removed, leaving the three
        // original images.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300));
        assertEquals(3, items.getChildCount());
        // An index of -1 means the spawned view is no longer a child.
        assertEquals(-1, items.indexOfChild(spawned));
    }

    private VPulseItems pulseItems(AttributeSetBuilder b) {
        // All pulse tests share three 20 px images of ic_vip; callers add only the attributes that
        // differ.
        return new VPulseItems(activity, b
                .addAttribute(R.attr.images_count, "3")
                .addAttribute(R.attr.image_size, "20px")
                .addAttribute(R.attr.drawable, "@drawable/ic_vip").build());
    }

    private void attach(View view) {
        // setContentView attaches the view at 200 by 200, and idling runs the work posted during
        // attach.
        activity.setContentView(view, new ViewGroup.LayoutParams(200, 200));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        // The touch is at 50, 50, with the press and event times equal and no meta state.
        return MotionEvent.obtain(now, now, action, 50f, 50f, 0);
    }

    private static int topMargin(View child) {
        // The cast relies on the layout giving its children margin layout params.
        return ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).topMargin;
    }

    private void assertRoundedOnAttach(ViewGroup layout, float radius) {
        // Clipping must be off before attach, to show that attaching is what turns it on.
        assertFalse(layout.getClipToOutline());
        attach(layout);
        assertTrue(layout.getClipToOutline());
        // After attach, the outline is checked against the view's laid-out size.
        assertRoundOutline(layout, layout.getWidth(), layout.getHeight(), radius);
    }

    private static void assertRoundOutline(View view, int width, int height, float radius) {
        Outline outline = new Outline();
        // The provider is queried directly into a fresh Outline instead of waiting for a draw.
        view.getOutlineProvider().getOutline(view, outline);
        assertEquals(radius, outline.getRadius(), 0f);
        Rect rect = new Rect();
        // getRect succeeds only for rectangle and round-rectangle outlines, and the rectangle must
        // cover the whole view.
        assertTrue(outline.getRect(rect));
        assertEquals(new Rect(0, 0, width, height), rect);
    }
}
