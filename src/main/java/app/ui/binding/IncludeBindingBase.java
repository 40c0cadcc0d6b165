/*
 * Base for a binding whose layout holds an image and an included social buttons layout; it stores
 * both and registers the included binding as contained within this one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class IncludeBindingBase extends ViewDataBinding {
  public final ImageView image;
  public final SocialButtonsBaseBinding socialButtons;

  public IncludeBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView image, SocialButtonsBaseBinding socialButtons) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.socialButtons = socialButtons;
    // socialButtons may be null; only a present include is linked to this binding.
    if (this.socialButtons != null) {
      setContainedBinding(this.socialButtons);
    }
  }
}
