// Stand-in for the ads SDK's interstitial ad (c.d.b.a.a.f_2). No network; nothing is shown.
package c.d.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;

public class f_2 {

    public final Impl a_5 = new Impl();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private a_2 listener;
    private boolean loaded;

    public f_2(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener; null detaches it. */
    public void a(a_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad for the request. */
    public void a(c_2 request) {
        a_5.a(request.a);
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean a() {
        return loaded;
    }

    public class Impl {

        /** Loads an ad; the loaded report is posted on the main looper. */
        public void a(Map<Class<?>, Bundle> networkExtras) {
            handler.post(() -> {
                loaded = true;
                if (listener != null) {
                    listener.d();
                }
            });
        }

        /** Shows the loaded ad: reports opened, then closed. Does nothing if none is loaded. */
        public void c() {
            if (!loaded) {
                return;
            }
            loaded = false;
            a_2 current = listener;
            if (current != null) {
                current.e();
                current.a();
            }
        }
    }
}
