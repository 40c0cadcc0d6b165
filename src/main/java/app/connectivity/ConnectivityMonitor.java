/*
 * Polls network connectivity every 500 ms once onInit runs, and hands each result to the listeners
 * registered on connected, on the Android main thread. The ticks come from RxJava's computation
 * scheduler. Each tick asks ConnectivityManager, through the context stored from the activity,
 * whether the active network is connected. release stops the polling and drops all listeners.
 */
package app.connectivity;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import app.lifecycle.ManagerBase;
import app.util.event.ListenerList;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ConnectivityMonitor extends ManagerBase {

  //region Singleton

  public static final ConnectivityMonitor INSTANCE = new ConnectivityMonitor();

  //endregion

  //region Variables

  public io.reactivex.disposables.Disposable subscription;

  //endregion

  //region Public Properties

  public final ListenerList<Boolean> connected = new ListenerList<>();

  //endregion

  public Context context;

  //region Release Resources

  @Override
  public void release() {
    subscription.dispose();
    connected.listeners.clear();
  }

  //endregion

  //region Interface

  @Override
  public void onInit(Activity activity) {
    context = activity;
    this.subscription = Observable.interval(0L, 500L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.computation())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
      .subscribe(tick -> {
        boolean connectedValue;
        try {
          ConnectivityManager connectivityManager = (ConnectivityManager)
            context.getSystemService(Context.CONNECTIVITY_SERVICE);
          // If there is no active network, or any other exception occurs while querying, the
          // result is false and polling goes on.
          connectedValue = connectivityManager.getActiveNetworkInfo().isConnected();
        } catch (Exception ignore) {
          connectedValue = false;
        }
        // dispatch runs on every tick, so listeners get repeated values, not only changes.
        this.connected.dispatch(connectedValue);
      });
    // Readiness is signalled right after subscribing. The first tick is posted to the main thread,
    // so it arrives after this call.
    notifyReady();
  }

  //endregion
}
