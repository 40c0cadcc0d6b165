/*
 * Frame that fills itself with imagesCount copies of one drawable at random positions and animates
 * them in an endless loop, either pulsing in place (PULSE) or in RAIN mode through a fade updater
 * and a relocate listener. Startup is posted from init and does nothing unless the view is
 * attached; detaching cancels the set and removes the images. A touch-down spawns one extra image
 * at the finger that grows and fades and is removed when its animation ends. Static accessors
 * expose random, size, colour and colour jitter to the pulse listener classes.
 */
package com.ixnonia.engine.view.pulse_items;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixnonia.whatwillyoubeinthefuture.R;
import app.ui.pulse.PulseFadeUpdater;
import app.ui.pulse.PulseRelocateListener;
import app.ui.pulse.PulseRestartListener;
import app.ui.pulse.PulseScaleUpdater;
import app.ui.pulse.RemoveViewOnEnd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VPulseItems extends FrameLayout {
    /**
     * Holds only the background images made by startAnimations; images spawned by touch are not
     * tracked here.
     */
    public List<ImageView> imageViews = new ArrayList<>();

    public int imagesCount = 50;
    public int color = Color.WHITE;
    /**
     * Pixel size of each square image; the XML value comes from getDimension, so it is already in
     * pixels.
     */
    public float imageSize = 50;
    /**
     * Length in seconds that drives every duration and start delay below.
     */
    public float pulseTime = 1;
    /**
     * Must be set before any image is created, because createImage calls getConstantState on it.
     */
    public Drawable drawable;
    public AnimatorSet animatorSet;

    public AnimationType animationType = AnimationType.PULSE;

    /**
     * Set on attach and cleared on detach; startAnimations checks it before creating anything.
     */
    public boolean attached;

    public Random random = new Random();

    public VPulseItems(Context context) {
        super(context);
        init(context);
    }

    public VPulseItems(Context context, AttributeSet attrs) {
        super(context, attrs);

        loadAttributes(context, attrs);

        init(context);
    }

    public VPulseItems(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        loadAttributes(context, attrs);

        init(context);
    }

    public static int randomizeColor(VPulseItems items, int color) {
        return items.jitterColor(color);
    }

    public static Random getRandom(VPulseItems items) {
        return items.random;
    }

    public static float getImageSize(VPulseItems items) {
        return items.imageSize;
    }

    public static int getImageColor(VPulseItems items) {
        return items.color;
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void init(Context context) {
        setClipChildren(false);
        setClipToPadding(false);

        // Startup is deferred to the view's message queue instead of running in the constructor;
        // if the posted call runs while the view is detached, nothing is started.
        post(this::startAnimations);

        setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                // Subtracting half the image size centres the new image on the touch point, since
                // setX and setY place its top-left corner.
                fire(motionEvent.getX() - imageSize / 2f, motionEvent.getY() - imageSize / 2f);
            }
            // Returning false leaves the touch unconsumed, so other touch handling still receives
            // it.
            return false;
        });
    }

    private void fire(float x, float y) {
        ImageView view = createImage(x, y, (int) imageSize);
        view.setRotation(random.nextFloat() * 360);
        addView(view);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.2f, 1f);
        // Duration is a random part below 0.8 × pulseTime seconds plus a fixed 0.4 × pulseTime;
        // with pulseTime 1 it falls between 400 and 1199 ms. nextInt needs a positive bound, so
        // pulseTime must be large enough for pulseTime × 800 to be at least 1.
        valueAnimator.setDuration(random.nextInt((int) (pulseTime * 1000 * 0.8f)) + (int) (pulseTime * 0.4 * 1000));
        valueAnimator.addUpdateListener(animation -> {
            float scale = (float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Alpha follows 1 − scale, so the image goes from 0.8 opacity at scale 0.2 to fully
            // transparent at full size.
            view.setAlpha(1 - scale);
        });
        valueAnimator.addListener(new RemoveViewOnEnd(this, view));
        valueAnimator.start();
    }

    public final void loadAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VPulseItems);
        imagesCount = a.getInt(R.styleable.VPulseItems_images_count, imagesCount);
        drawable = a.getDrawable(R.styleable.VPulseItems_drawable);
        color = a.getColor(R.styleable.VPulseItems_color, color);
        imageSize = a.getDimension(R.styleable.VPulseItems_image_size, imageSize);
        pulseTime = a.getFloat(R.styleable.VPulseItems_pulse_time, pulseTime);

        // An animation_type of 0, or none given, selects PULSE; any other value selects RAIN.
        animationType = a.getInteger(R.styleable.VPulseItems_animation_type, 0) == 0 ? AnimationType.PULSE : AnimationType.RAIN;

        a.recycle();
    }

    // Shifts every colour channel by its own random amount in [-35, 34].
    public final int jitterColor(int c) {
        // For example, red 250 plus the largest offset of +34 gives 284, which is clamped to 255;
        // alpha is passed through unchanged.
        int r = clamp(random.nextInt(70) + Color.red(c) - 35, 0, 255);
        int g = clamp(random.nextInt(70) + Color.green(c) - 35, 0, 255);
        int b = clamp(random.nextInt(70) + Color.blue(c) - 35, 0, 255);
        return Color.argb(Color.alpha(c), r, g, b);
    }

    /**
     * For example, clamp(-10, 0, 255) returns 0 and clamp(300, 0, 255) returns 255.
     */
    public final int clamp(int value, int min, int max) {
        if (value > max) {
            return max;
        } else return Math.max(value, min);
    }

    public final ImageView createImage(float x, float y, int size) {
        ImageView view = new ImageView(getContext());
        view.setX(x);
        view.setY(y);
        // White means "no tint", so the drawable keeps its own colours; any other colour is
        // applied as a colour filter.
        if (color != Color.WHITE) view.setColorFilter(color);
        // A new drawable is made from the constant state so each ImageView gets its own drawable
        // instance.
        view.setImageDrawable(drawable.getConstantState().newDrawable());
        view.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return view;
    }

    public void startAnimations() {
        if (!attached) return;
        // Clearing first keeps repeated calls from stacking a second set of images and animators.
        clearImages();
        for (int i = 0; i < imagesCount; i++) {
            // Random values are top-left corners within the view's current width and height, so
            // images can extend past the right and bottom edges; clipChildren is off, so they
            // still draw there.
            ImageView view = createImage(
                    random.nextFloat() * getWidth(),
                    random.nextFloat() * getHeight(),
                    (int) imageSize);
            addView(view);
            imageViews.add(view);
        }

        // start
        if (animationType == AnimationType.PULSE) {
            animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            for (ImageView view : imageViews) {
                view.setVisibility(INVISIBLE);
                view.setRotation(random.nextFloat() * 360);
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // Each image starts after a random delay below half of pulseTime, e.g. 0–499 ms
                // for 1 second, so the images do not move in step.
                valueAnimator.setStartDelay(random.nextInt((int) (pulseTime / 2 * 1000)));
                // REVERSE makes every other cycle run from 1 back to 0, so an image grows and then
                // shrinks.
                valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                valueAnimator.setDuration(random.nextInt((int) (pulseTime * 1000 * 0.8f)) + (int) (pulseTime * 0.4 * 1000));
                valueAnimator.addUpdateListener(new PulseScaleUpdater(this, view));
                valueAnimator.addListener(new PulseRestartListener(this, view));
                animators.add(valueAnimator);
            }
            animatorSet.playTogether(animators);
            // Every child animator repeats forever, so the set never ends by itself and is stopped
            // only through clearImages.
            animatorSet.start();
        } else {
            animatorSet = new AnimatorSet();
            List<Animator> animators = new ArrayList<>();
            for (ImageView view : imageViews) {
                view.setVisibility(INVISIBLE);
                view.setRotation(random.nextFloat() * 360);
                ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1f);
                valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
                valueAnimator.setStartDelay(random.nextInt((int) (pulseTime / 2 * 1000)));
                // RESTART runs each cycle from 0 to 1 again, unlike the back-and-forth of the
                // pulse mode.
                valueAnimator.setRepeatMode(ValueAnimator.RESTART);
                valueAnimator.setDuration(random.nextInt((int) (pulseTime * 1000 * 0.8f)) + (int) (pulseTime * 0.4 * 1000));
                valueAnimator.addUpdateListener(new PulseFadeUpdater(this, view));
                valueAnimator.addListener(new PulseRelocateListener(this, view));
                animators.add(valueAnimator);
            }
            animatorSet.playTogether(animators);
            animatorSet.start();
        }
    }

    public void clearImages() {
        // The set is cancelled only while it is running; the null check covers a call made before
        // any animation has started.
        if (animatorSet != null && animatorSet.isRunning()) {
            animatorSet.cancel();
        }
        for (View view : imageViews) {
            // Only the tracked images are removed; touch images still animating are left to their
            // own end listener.
            removeView(view);
        }
        imageViews.clear();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        // Detaching removes the images and stops the animations; after reattaching,
        // startAnimations must be called again to bring them back.
        clearImages();
    }

    public enum AnimationType {
        PULSE, RAIN
    }
}
