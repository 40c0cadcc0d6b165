// Stand-in for the ads SDK's ad request (c.d.b.a.a.c_2) and its builder.
package c.d.b.a.a;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class c_2 {

    /** Network extras per adapter class. */
    public final Map<Class<?>, Bundle> a;

    c_2(Map<Class<?>, Bundle> networkExtras) {
        this.a = Collections.unmodifiableMap(new HashMap<>(networkExtras));
    }

    /** Builds a request. */
    public static class a_2 {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        /** Adds extras for the given adapter class. */
        public a_2 a(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        /** Builds the request. */
        public c_2 a() {
            return new c_2(networkExtras);
        }
    }
}
