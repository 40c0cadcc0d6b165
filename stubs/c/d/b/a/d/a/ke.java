// Stand-in for the ads SDK's rewarded ad (c.d.b.a.d.a.ke). No network; nothing is shown.
package c.d.b.a.d.a;

import android.os.Handler;
import android.os.Looper;

import c.d.b.a.a.g.b_2;
import c.d.b.a.a.g.c_2;

public class ke implements b_2 {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private c_2 listener;
    private boolean loaded;

    /** Sets the listener. */
    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Loads an ad; the loaded report is posted on the main looper. */
    public void a(String adUnitId, c.d.b.a.a.c_2 request) {
        handler.post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onRewardedVideoAdLoaded();
            }
        });
    }
}
