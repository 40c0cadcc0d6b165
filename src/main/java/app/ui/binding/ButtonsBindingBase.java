/*
 * Base for the buttons layout binding that stores the buttons list and title text as final fields;
 * the title container is accepted by the constructor but not kept, so it has no field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.view.buttons.VButtonsList;

public abstract class ButtonsBindingBase extends ViewDataBinding {
  public final VButtonsList buttonsList;
  public final FontTextView titleText;

  public ButtonsBindingBase(Object bindingComponent, View root, int localFieldCount, VButtonsList buttonsList, LinearLayout titleContainer, FontTextView titleText) {
    super(bindingComponent, root, localFieldCount);
    this.buttonsList = buttonsList;
    this.titleText = titleText;
  }
}
