/*
 * Base for the premium layout binding. Of the eight views its constructor takes, only the buy
 * button, close button, consent text and small popup are kept as final fields; the checkmarks
 * container, content container, subtitle and title are accepted and dropped, so code holding this
 * type reaches just those four.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ixnonia.engine.view.MyLinearLayout;
import com.ixnonia.engine.view.MyRelativeLayout;
import com.ixnonia.engine.view.custom_views.FontTextView;
import com.ixnonia.whatwillyoubeinthefuture.view.premium.VButtonBuyPremium;
import com.ixnonia.whatwillyoubeinthefuture.view.premium.VPremiumSmall;

public abstract class PremiumBindingBase extends ViewDataBinding {
  public final VButtonBuyPremium buyButton;
  public final ImageView closeButton;
  public final FontTextView consentText;
  public final VPremiumSmall smallPopup;

  public PremiumBindingBase(Object bindingComponent, View root, int localFieldCount, VButtonBuyPremium buyButton, MyLinearLayout checkmarksContainer, ImageView closeButton, FontTextView consentText, MyRelativeLayout contentContainer, VPremiumSmall smallPopup, FontTextView subtitle, FontTextView title) {
    super(bindingComponent, root, localFieldCount);
    this.buyButton = buyButton;
    this.closeButton = closeButton;
    this.consentText = consentText;
    this.smallPopup = smallPopup;
  }
}
