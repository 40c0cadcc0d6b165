// Stand-in for the ads SDK's entry point (c.d.b.a.d.a.j).
package c.d.b.a.d.a;

import android.content.Context;

import c.d.b.a.a.g.b_2;

public class j {

    private static final j INSTANCE = new j();

    /** The single instance. */
    public static j a() {
        return INSTANCE;
    }

    /**
     * Initialises the SDK. With no network there is nothing to set up; the last two arguments
     * are accepted and ignored (the project passes null).
     */
    public void a(Context context, String appId, Object options, Object callback) {
    }

    /** Returns a rewarded ad. */
    public b_2 a(Context context) {
        return new ke();
    }
}
