// Stand-in for the ads SDK's banner view. No network; it draws nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import c.d.b.a.a.a_2;
import c.d.b.a.a.c_2;
import c.d.b.a.a.d_2;

public class AdView extends View {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(d_2 adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Sets the listener; null detaches it. */
    public void setAdListener(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad; the loaded report is posted on the main looper. */
    public void a(c_2 request) {
        if (destroyed) {
            return;
        }
        handler.post(() -> {
            if (!destroyed && listener != null) {
                listener.d();
            }
        });
    }

    /** Destroys the view: pending reports are dropped and later loads do nothing. */
    public void a() {
        destroyed = true;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
