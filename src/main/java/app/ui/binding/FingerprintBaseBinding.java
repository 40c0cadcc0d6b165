/*
 * Holds the background, container and fingerprint views of the fingerprint scanner layout. It
 * takes them from the subclass constructor after passing the root and local field count up to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyFrameLayout;

public abstract class FingerprintBaseBinding extends ViewDataBinding {
  public final ImageView background;
  public final androidx.constraintlayout.widget.ConstraintLayout container;
  public final ImageView fingerprint;
  public FingerprintBaseBinding(Object bindingComponent, View root, int localFieldCount
    , MyFrameLayout line
    , ImageView background
    , ConstraintLayout container
    , ImageView fingerprint
    ) {
    super(bindingComponent, root, localFieldCount);
    this.background = background;
    this.container = container;
    this.fingerprint = fingerprint;
  }
}
