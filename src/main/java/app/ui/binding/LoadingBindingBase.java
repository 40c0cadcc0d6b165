/*
 * Base for the main loading screen binding, holding the back button, banner container, network
 * error container and screens container as final fields. The progress indicator and scan next
 * button come in through the constructor but are not stored, so only these four views are exposed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class LoadingBindingBase extends ViewDataBinding {
  public final ImageView backButton;
  public final FrameLayout bannerContainer;
  public final RelativeLayout networkErrorContainer;
  public final FrameLayout screensContainer;

  public LoadingBindingBase(Object bindingComponent, View root, int localFieldCount, ImageView backButton, FrameLayout bannerContainer, RelativeLayout networkErrorContainer, AVLoadingIndicatorView progressBar, FontTextView scanNextButton, FrameLayout screensContainer) {
    super(bindingComponent, root, localFieldCount);
    this.backButton = backButton;
    this.bannerContainer = bannerContainer;
    this.networkErrorContainer = networkErrorContainer;
    this.screensContainer = screensContainer;
  }
}
