/*
 * Base for a single-title binding; the title view reaches the constructor but is not stored in a
 * field.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;

public abstract class TextBindingBase extends ViewDataBinding {
  public TextBindingBase(Object bindingComponent, View root, int localFieldCount, FontTextView title) {
    super(bindingComponent, root, localFieldCount);
  }
}
