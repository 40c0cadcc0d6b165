/*
 * Base for the trial layout binding that keeps the buy button, close button, consent text and
 * days-trial text as final fields; the checkmarks container and title are constructor parameters
 * only and get no field, so this type exposes neither.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;

public abstract class TrialBindingBase extends ViewDataBinding {
  public final FontTextView buyButton;
  public final ImageView closeButton;
  public final FontTextView consentText;
  public final FontTextView daysTrialText;

  public TrialBindingBase(Object bindingComponent, View root, int localFieldCount, FontTextView buyButton, MyLinearLayout checkmarcksContainer, ImageView closeButton, FontTextView consentText, FontTextView daysTrialText, FontTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.consentText = consentText;
    this.daysTrialText = daysTrialText;
  }
}
