/*
 * Inflates the loading layout and does nothing else, apart from setting its mode to
 * MISSING_FROM_BACK_STACK in the constructor.
 */
package app.ui.screens;

import app.screen.Screen;
import app.screen.ScreenInflater;

import com.ixnonia.engine.screen.Mode;
import com.ixnonia.whatwillyoubeinthefuture.R;

public class LoadingScreen extends Screen {

  //region Constructor

  public LoadingScreen() {
    this.mode = Mode.MISSING_FROM_BACK_STACK;
  }

  //endregion

  //region Screen Callbacks

  @Override
  public void inflate(ScreenInflater inflater) {
    inflater.inflateBinding(R.layout.screen_load);
  }

  //endregion

}
