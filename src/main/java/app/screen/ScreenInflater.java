package app.screen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class ScreenInflater {
    public View rootView;
    public final LayoutInflater inflater;
    public final ViewGroup container;

    public ScreenInflater(LayoutInflater inflater, ViewGroup container) {
        this.inflater = inflater;
        this.container = container;
    }

    /**
     * Inflates without attaching to container; Screens.push adds the view. T is not checked,
     * so a wrong T fails where the result is assigned.
     */
    public <T extends ViewDataBinding> T inflateBinding(int layoutId) {
        T binding = DataBindingUtil
                .inflate(inflater, layoutId, container, false);
        rootView = binding.getRoot();
        return binding;
    }
}
