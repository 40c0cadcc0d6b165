/*
 * Shows a random prediction drawn from the scanner of the ScannerScreen found on the screen stack.
 * It sets the prediction's localized text, loads its image with Glide, and wires the shared social
 * buttons. The constructor shows an interstitial ad and reads that scanner, so it must run while a
 * ScannerScreen is on the stack. The image pulses between show and hide.
 */
package app.ui.screens;

import android.animation.ValueAnimator;

import app.core.AdManager;
import app.screen.Screen;
import app.screen.ScreenInflater;
import app.screen.Screens;
import app.ui.binding.PredictionBaseBinding;

import com.ixnonia.engine.screen.Mode;
import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Prediction;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;

import app.data.FileStore;

public class PredictionScreen extends Screen {

  //region Public Properties

  public final Scanner scanner;

  //endregion

  //region Variables

  public PredictionBaseBinding binding;
  public ValueAnimator pulseAnimator;

  //endregion

  //region Constructor

  public PredictionScreen() {
    this.mode = Mode.MISSING_FROM_BACK_STACK;
    AdManager.showInterstitial();
    // firstOrNull looks for the first screen on Screens.stack whose class is ScannerScreen. The
    // cast and the field read here expect that search to find one.
    this.scanner = ((ScannerScreen) Screens.stack.firstOrNull(
      s -> Screens.isOfClass(ScannerScreen.class, s))).scanner;
  }

  //endregion

  //region Screen Callbacks

  @Override
  public void inflate(ScreenInflater inflater) {
    binding = inflater.inflateBinding(R.layout.screen_prefiction);
    // A prediction is drawn at random on each inflate, so each PredictionScreen can show a
    // different one.
    Prediction prediction = scanner.predictions.getRandomElement();
    binding.text.setText(prediction.text.getLocaleString());
    com.bumptech.glide.Glide.with(context)
      .load(prediction.image.getUri())
      .into(binding.image);
    HomeScreen.setupButtons(this.context, binding.socialButtons);
  }

  @Override
  public void show() {
    super.show();
    pulseAnimator = FileStore.pulse(binding.image, 1f, .95f);
    pulseAnimator.start();
  }

  @Override
  public void hide() {
    super.hide();
    pulseAnimator.cancel();
  }

  //endregion
}
