/*
 * Holds the rate, share, more-apps and policy views of the social buttons layout.
 * HomeScreen.setupButtons attaches click handlers to them. share is a FontTextView, and the other
 * three are FrameLayouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.custom_views.FontTextView;

public abstract class SocialButtonsBaseBinding extends ViewDataBinding {
  public final android.widget.FrameLayout rate;
  public final FontTextView share;
  public final android.widget.FrameLayout moreApps;
  public final android.widget.FrameLayout policy;
  public SocialButtonsBaseBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout rate
    , FontTextView share
    , FrameLayout moreApps
    , FrameLayout policy
    ) {
    super(bindingComponent, root, localFieldCount);
    this.rate = rate;
    this.share = share;
    this.moreApps = moreApps;
    this.policy = policy;
  }
}
