// Stand-in for the ads SDK's ad size (c.d.b.a.a.d_2).
package c.d.b.a.a;

public final class d_2 {

    /** The size the banner asks for. */
    public static final d_2 g = new d_2();

    private d_2() {
    }
}
