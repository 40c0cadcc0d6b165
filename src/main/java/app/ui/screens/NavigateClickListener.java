/*
 * A single shared click listener; every click asks ConsentManager to request consent. The private
 * constructor keeps the static instance as the only one.
 */
package app.ui.screens;

import android.view.View;

import app.consent.ConsentManager;

public final class NavigateClickListener implements View.OnClickListener {

  //region Singleton

  public static final NavigateClickListener instance = new NavigateClickListener();

  //endregion

  //region Constructor

  private NavigateClickListener() {
  }
  //endregion

  //region Interface

  @Override
  public final void onClick(View v) {
    ConsentManager.INSTANCE.requestConsent();
  }
  //endregion
}
