/*
 * Runs the fingerprint scan. Touching the fingerprint view stops the idle pulse and starts both
 * scanning animations and a timer. When the timer fires, the scan-finished event is sent and a
 * PredictionScreen is pushed. Lifting or cancelling the touch disposes the timer, stops scanning
 * and resumes the pulse, so the push happens only if the finger stays down for the whole duration.
 * hide stops the same pieces, so nothing fires after the screen is hidden.
 */
package app.ui.screens;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.view.MotionEvent;

import app.core.AdManager;
import app.screen.Screen;
import app.screen.ScreenInflater;
import app.screen.Screens;
import app.ui.binding.FingerprintBindingBase;
import com.app.main.scan.ScanEvents;

import com.ixnonia.whatwillyoubeinthefuture.R;
import com.ixnonia.whatwillyoubeinthefuture.core.app_data.model.Scanner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import app.data.FileStore;

public class ScannerScreen extends Screen {

  //region Public Properties

  public final Scanner scanner;

  //endregion

  //region Variables

  public FingerprintBindingBase binding;
  public Disposable scanTimer;
  public ValueAnimator pulseAnimator;

  //endregion

  //region Constructor

  public ScannerScreen(Scanner scanner) {
    this.scanner = scanner;
  }

  //endregion

  //region Screen Callbacks

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void inflate(ScreenInflater inflater) {
    binding = inflater.inflateBinding(R.layout.screen_fingerprint_scanner);

    // The image list gets the scanner's unique image URIs before any touch can start scanning.
    binding.imageStateList.setImageList(scanner.getAllUniqueImagesUri());

    binding.fingerprint.setOnTouchListener((v, event) -> {
      switch (event.getAction()) {
        case MotionEvent.ACTION_DOWN:
          stopPulse();
          binding.fingerprint.startScanning();
          binding.imageStateList.startScanning();

          // The timer clamps a negative resource value to 0, which fires at once. With
          // scanning_seconds of 3, the push happens 3 seconds after touch-down.
          long totalTime = AdManager.resources.getInteger(R.integer.scanning_seconds);
          this.scanTimer = Observable.timer(totalTime, TimeUnit.SECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(tick -> {
              ScanEvents.onScanFinished();
              Screens.push(new PredictionScreen());
            });
          // Consuming DOWN is what lets this listener receive the matching UP or CANCEL.
          return true;

        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          startPulse();
          resetScan();
          return true;
      }
      // Other actions, such as MOVE, are not consumed.
      return false;
    });
  }

  @Override
  public void show() {
    super.show();
    startPulse();
  }

  @Override
  public void hide() {
    super.hide();
    stopPulse();
    binding.fingerprint.stopScanning();
    binding.imageStateList.stopScanning();
    if (scanTimer != null) scanTimer.dispose();
  }

  //endregion

  //region Private Helpers

  public final void startPulse() {
    // Stopping first means only one pulse animator runs at a time. end jumps the old one to its
    // final values before cancel.
    stopPulse();
    pulseAnimator = FileStore.pulse(binding.fingerprint, .8f, 1f);
    // Each pulse lasts 500 ms, overriding the duration set by FileStore.pulse.
    pulseAnimator.setDuration(500L);
    pulseAnimator.start();
  }

  public final void stopPulse() {
    if (pulseAnimator != null) {
      pulseAnimator.end();
      pulseAnimator.cancel();
    }
  }

  public final void resetScan() {
    binding.fingerprint.stopScanning();
    binding.imageStateList.stopScanning();
    // scanTimer is null until the first touch-down, so it is checked before use. Disposing a timer
    // that has already fired or been disposed has no effect.
    if (scanTimer != null) scanTimer.dispose();
  }

  //endregion
}
