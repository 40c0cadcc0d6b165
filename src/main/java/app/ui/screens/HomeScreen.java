/*
 * Shows the home screen. Tapping the main image shows an interstitial ad and pushes the list
 * screen, and the image pulses while the screen is visible. PredictionScreen also calls
 * setupButtons, so a change to it affects both screens.
 */
package app.ui.screens;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.AdManager;
import com.app.engine.market.StoreLinks;
import app.screen.Screen;
import app.screen.ScreenInflater;
import app.screen.Screens;
import app.ui.binding.IncludeBindingBase;
import app.ui.binding.SocialButtonsBaseBinding;

import com.ixnonia.whatwillyoubeinthefuture.R;

import app.data.FileStore;

public class HomeScreen extends Screen {

  //region Variables

  public IncludeBindingBase binding;
  public ValueAnimator pulseAnimator;

  //endregion

  //region Screen Callbacks

  @Override
  public void inflate(ScreenInflater inflater) {
    binding = inflater.inflateBinding(R.layout.screen_home);
    binding.image.setOnClickListener(v -> {
      AdManager.showInterstitial();
      Screens.push(new ListScreen());
    });
    setupButtons(this.context, binding.socialButtons);
  }

  @Override
  public void show() {
    super.show();
    // Each show assigns a new animator here, and hide cancels whichever animator the latest show
    // stored.
    pulseAnimator = FileStore.pulse(binding.image, .9f, 1f);
    pulseAnimator.start();
  }

  @Override
  public void hide() {
    super.hide();
    pulseAnimator.cancel();
  }

  //endregion

  //region Public Static Methods

  public static void setupButtons(Context context, SocialButtonsBaseBinding binding) {
    // Policy clicks go to the shared listener, which requests consent.
    binding.policy.setOnClickListener(NavigateClickListener.instance);
    // Opens the developer_url string through the given context with a view intent.
    binding.moreApps.setOnClickListener(v -> {
      String developerUrl = AdManager.getString(R.string.developer_url);
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(developerUrl));
      context.startActivity(intent);
    });
    binding.rate.setOnClickListener(v -> FileStore.openLink(context, StoreLinks.appLink(context)));
    // The title and share text are built once here, with the store link put into the share_text
    // format, and every share click reuses them.
    String title = AdManager.getString(R.string.share);
    String appUrl = StoreLinks.appLink(context);
    String content = String.format(AdManager.getString(R.string.share_text), appUrl);
    binding.share.setOnClickListener(v -> {
      Intent intent = new Intent(Intent.ACTION_SEND);
      intent.putExtra(Intent.EXTRA_TEXT, content);
      intent.setType("text/plain");
      context.startActivity(Intent.createChooser(intent, title));
    });
  }

  //endregion
}
