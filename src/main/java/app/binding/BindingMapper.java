/*
 * Turns a layout resource id and its inflated root view into the matching generated binding.
 * layoutIds gives each of thirteen layouts a case number. getDataBinder looks that number up,
 * checks that the root's tag names the same layout, and constructs the binding class for it.
 * getLayoutId runs the mapping backwards from a tag string, and collectDependencies hands the
 * framework two further mappers.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.ui.binding.ButtonsBinding;
import app.ui.binding.ContentItemBinding;
import app.ui.binding.EmptyBinding;
import app.ui.binding.FingerprintBinding;
import app.ui.binding.FingerprintScannerBinding;
import app.ui.binding.MainScreenBinding;
import app.ui.binding.PredictionBinding;
import app.ui.binding.PremiumBinding;
import app.ui.binding.RewardButtonsBinding;
import app.ui.binding.SocialButtonsBinding;
import app.ui.binding.StartBinding;
import app.ui.binding.TitleBinding;
import app.ui.binding.TrialBinding;

import app.ExtraBinderMapper;
import app.core.AdManager;

import com.ixnonia.whatwillyoubeinthefuture.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resources to their generated data bindings.
 */
@SuppressWarnings("unused")
public class BindingMapper extends DataBinderMapper {
    /**
     * Keys are layout resource ids and values are the case numbers used in getDataBinder.
     * SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(13);

    static {
         // Each number here must match one case in getDataBinder's switch, so a new layout needs
         // both a put and a case with the same number. The capacity of 13 is only an initial size.
         layoutIds.put(R.layout.button_buy_premium, 1);
         layoutIds.put(R.layout.main, 2);
         layoutIds.put(R.layout.popup_screen_small_premium, 3);
         layoutIds.put(R.layout.screen_buy_premium, 4);
         layoutIds.put(R.layout.screen_fingerprint_scanner, 5);
         layoutIds.put(R.layout.screen_home, 6);
         layoutIds.put(R.layout.screen_list, 7);
         layoutIds.put(R.layout.screen_load, 8);
         layoutIds.put(R.layout.screen_pay_resut, 9);
         layoutIds.put(R.layout.screen_prefiction, 10);
         layoutIds.put(R.layout.social_buttons, 11);
         layoutIds.put(R.layout.view_button_1, 12);
         layoutIds.put(R.layout.view_fingerprint, 13);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unlisted layout gives 0, skips every check and ends in return null.
        int bindingIndex = layoutIds.get(layoutId);
        if (bindingIndex > 0) {
            Object tag = view.getTag();
            // A listed layout whose root has no tag is an error, not a miss.
            if (tag == null) throw new RuntimeException("view must have a tag");

            // Each case accepts only its own layout's tag with the suffix _0. For example, layout
            // main maps to 2 and must carry tag layout/main_0, while any other tag throws
            // IllegalArgumentException quoting the received value.
            switch (bindingIndex) {
                case 1: {
                    if ("layout/button_buy_premium_0".equals(tag)) return new TitleBinding(component, view);
                    throw new IllegalArgumentException("The tag for button_buy_premium is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/main_0".equals(tag)) return new MainScreenBinding(component, view);
                    throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/popup_screen_small_premium_0".equals(tag)) return new TrialBinding(component, view);
                    throw new IllegalArgumentException("The tag for popup_screen_small_premium is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/screen_buy_premium_0".equals(tag)) return new PremiumBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_buy_premium is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/screen_fingerprint_scanner_0".equals(tag)) return new FingerprintBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_fingerprint_scanner is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/screen_home_0".equals(tag)) return new StartBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_home is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/screen_list_0".equals(tag)) return new ButtonsBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_list is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/screen_load_0".equals(tag)) return new EmptyBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_load is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/screen_pay_resut_0".equals(tag)) return new RewardButtonsBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_pay_resut is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/screen_prefiction_0".equals(tag)) return new PredictionBinding(component, view);
                    throw new IllegalArgumentException("The tag for screen_prefiction is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/social_buttons_0".equals(tag)) return new SocialButtonsBinding(component, view);
                    throw new IllegalArgumentException("The tag for social_buttons is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/view_button_1_0".equals(tag)) return new ContentItemBinding(component, view);
                    throw new IllegalArgumentException("The tag for view_button_1 is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/view_fingerprint_0".equals(tag)) return new FingerprintScannerBinding(component, view);
                    throw new IllegalArgumentException("The tag for view_fingerprint is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layouts missing from layoutIds, since every listed case either returns
        // or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty view array yields null before any lookup.
        if (views == null || views.length == 0) return null;
        // For a listed layout only the first view's tag is checked. No binding is built from a
        // view array, so every path returns null.
        if (layoutIds.get(layoutId) > 0) {
            Object tag = views[0].getTag();
            if (tag == null) throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Finds the layout whose tag "layout/<name>_0" getDataBinder expects; 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        for (int i = 0; i < layoutIds.size(); i++) {
            int layoutId = layoutIds.keyAt(i);
            // Rebuilds each tag from the resource entry name through AdManager.resources, so
            // R.layout.main gives layout/main_0. The linear scan means the cost grows with the
            // number of layouts.
            if (("layout/" + AdManager.resources.getResourceEntryName(layoutId) + "_0").equals(tag)) return layoutId;
        }
        return 0;
    }

    /**
     * These layouts declare no variables, so no BR id is named here.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The two mappers added here let the framework resolve layouts and ids that this mapper
        // does not list.
        List<DataBinderMapper> result = new ArrayList<>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new ExtraBinderMapper());
        return result;
    }
}
