/*
 * Base for a binding over two Button1 views, kept as the final fields firstButton and secondButton
 * in the order the constructor receives them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.whatwillyoubeinthefuture.view.buttons.Button1;

public abstract class TwoButtonsBindingBase extends ViewDataBinding {
  public final Button1 firstButton;
  public final Button1 secondButton;

  public TwoButtonsBindingBase(Object bindingComponent, View root, int localFieldCount, Button1 firstButton, Button1 secondButton) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
