/*
 * Lists the scanners from AdManager.content. When one is picked, it shows an interstitial ad and
 * pushes a scanner screen for it. The title text pulses between show and hide.
 */
package app.ui.screens;

import android.animation.ValueAnimator;

import app.core.AdManager;
import app.screen.Screen;
import app.screen.ScreenInflater;
import app.screen.Screens;
import app.ui.binding.ButtonsBindingBase;

import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;

import app.data.FileStore;

public class ListScreen extends Screen {

  //region Variables

  public ButtonsBindingBase binding;
  public ValueAnimator pulseAnimator;

  //endregion

  //region Screen Callbacks

  @Override
  public void inflate(ScreenInflater inflater) {
    binding = inflater.inflateBinding(R.layout.screen_list);
    binding.buttonsList.setContent(AdManager.content);
    // Each click on a scanner in the list runs onScannerSelected with the chosen scanner.
    binding.buttonsList.scannerClicked.listeners.add(this::onScannerSelected);
  }

  public final void onScannerSelected(Scanner scanner) {
    AdManager.showInterstitial();
    Screens.push(new ScannerScreen(scanner));
  }

  @Override
  public void show() {
    super.show();
    pulseAnimator = FileStore.pulse(binding.titleText, .9f, 1f);
    pulseAnimator.start();
  }

  @Override
  public void hide() {
    super.hide();
    pulseAnimator.cancel();
  }

  //endregion
}
