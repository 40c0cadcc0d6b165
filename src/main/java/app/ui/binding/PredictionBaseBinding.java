package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;

/**
 * Base for the prediction layout. It holds the image, the text, the root and the included
 * social-buttons binding.
 */
public abstract class PredictionBaseBinding extends ViewDataBinding {
  public final SocialButtonsBaseBinding socialButtons;
  public final ImageView image;
  public final android.widget.RelativeLayout root;
  public final FontTextView text;
  public PredictionBaseBinding(Object bindingComponent, View root, int localFieldCount
    , SocialButtonsBaseBinding socialButtons
    , ImageView image
    , android.widget.RelativeLayout rootLayout
    , FontTextView text
    ) {
    super(bindingComponent, root, localFieldCount);
    this.socialButtons = socialButtons;
    // link the included binding back to this one
    // The included binding may be null. When present, linking it to this binding routes its rebind
    // requests through the parent.
    if (this.socialButtons != null) {
      setContainedBinding(this.socialButtons);
    }
    this.image = image;
    this.root = rootLayout;
    this.text = text;
  }
}
