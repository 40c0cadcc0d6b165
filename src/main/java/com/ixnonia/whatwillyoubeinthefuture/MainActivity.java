/*
 * Hosts the app's screen stack and starts its managers. onCreate rebinds the static Screens stack
 * to this activity's container with a LoadingScreen on top, releases managers left over from an
 * earlier instance, and builds a fresh tracker that pushes HomeScreen when all are ready. Screen
 * listeners are attached from onResume to onPause, and the connectivity listener from onStart to
 * onStop.
 */
package com.ixnonia.whatwillyoubeinthefuture;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.GameActivity;
import app.core.AdManager;
import app.lifecycle.ManagerBase;
import app.lifecycle.ManagerInitTracker;
import app.consent.ConsentManager;
import app.screen.Screen;
import app.screen.Screens;
import app.util.function.Consumer;
import app.ui.binding.LoadingBindingBase;
import app.connectivity.ConnectivityMonitor;
import app.ui.screens.HomeScreen;
import app.ui.screens.LoadingScreen;
import app.billing.PremiumState;

public class MainActivity extends GameActivity {
	
	/**
	 * Static, so it outlives one activity instance and lets the next onCreate find and release the
	 * managers of the previous one.
	 */
	public static ManagerInitTracker managers;
	
	public LoadingBindingBase views;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		views = DataBindingUtil.setContentView(this, R.layout.main);
		
		views.backButton.setOnClickListener(v -> onBackPressed());
		views.backButton.setVisibility(View.INVISIBLE);
		
		AdManager.attachBanner(views.bannerContainer);
		
		// Move the screen stack into the new container
		FrameLayout container = views.screensContainer;
		// Old screens are released and the old container emptied before the stack is cleared, so
		// no screen keeps the previous activity's views.
		Screens.stack.forEachItem(Screen::release);
		ViewGroup previousContainer = Screens.container;
		if (previousContainer != null) {
			previousContainer.removeAllViews();
		}
		Screens.stack.clear();
		Screens.container = container;
		Screens.push(new LoadingScreen());
		
		// Init managers //
		if (managers != null) {
			for (ManagerBase manager : managers.managers) {
				manager.listeners.clear();
				// Only initialized managers are reset. Pending handler messages are dropped first
				// so none fires after release, and a failing release is swallowed so the rest are
				// still torn down.
				if (manager.initialized) {
					manager.initialized = false;
					manager.readyReported = false;
					manager.handler.removeCallbacksAndMessages(null);
					try {
						manager.release();
					}
					catch (Throwable ignore) {}
				}
			}
			managers.managers.clear();
		}
		managers = new ManagerInitTracker(this);
		managers.addManager(ConsentManager.INSTANCE);
		managers.addManager(ConnectivityMonitor.INSTANCE);
		final ManagerInitTracker tracker = managers;
		tracker.onAllReady = this::openMainScreen;
		// The ready listener and onAllReady are set before initialization starts, so a manager
		// that reports ready during initFreeManagers still reaches onManagerDone.
		tracker.managers.addReadyListener(manager -> tracker.onManagerDone(manager));
		tracker.managers.buildInitializationTree(tracker.activity);
		tracker.managers.initFreeManagers(tracker.activity);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		Screens.shownCallbacks.listeners.remove(visibilityListener);
		Screens.pushCallbacks.listeners.remove(visibilityListener);
		Screens.popCallbacks.listeners.remove(visibilityListener);
		
		Screens.popCallbacks.listeners.remove(sessionListener);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Screens.pushCallbacks.listeners.add(visibilityListener);
		Screens.shownCallbacks.listeners.add(visibilityListener);
		Screens.popCallbacks.listeners.add(visibilityListener);
		
		Screens.popCallbacks.listeners.add(sessionListener);
	}
	
	@Override
	public void onStart() {
		super.onStart();
		ConnectivityMonitor.INSTANCE.connected.listeners.add(connectivityListener);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		ConnectivityMonitor.INSTANCE.connected.listeners.remove(connectivityListener);
	}
	
	public final void openMainScreen() {
		Screens.push(new HomeScreen());
	}
	
	/**
	 * Runs on push, pop and shown events: hides the back button when no stacked screen passes
	 * Screens.canShow, and shows it otherwise.
	 */
	public final Consumer<Screen> visibilityListener = it -> {
		views.backButton.setVisibility(
				Screens.stack.filter(Screens::canShow).size() == 0 ?
				View.INVISIBLE :
				View.VISIBLE);
	};
	
	/**
	 * After a pop, an interstitial is shown only if a screen is still current.
	 */
	public final Consumer<Screen> sessionListener = it -> {
		Screen current = Screens.currentScreen();
		if (current != null) {
			AdManager.showInterstitial();
		}
	};
	
	public final Consumer<Boolean> connectivityListener = connected -> {
		if (!connected) {
			PremiumState.isSupported();
		}
		views.networkErrorContainer.setVisibility(View.INVISIBLE);
	};
}
