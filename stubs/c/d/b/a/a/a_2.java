// Stand-in for the ads SDK's ad listener base class (c.d.b.a.a.a_2).
package c.d.b.a.a;

/**
 * Every report is empty here; the project's ad classes override the ones they need.
 */
public abstract class a_2 {

    /** The ad was closed. */
    public void a() {
    }

    /** The ad failed to load with the given error code. */
    public void a(int errorCode) {
    }

    /** The ad loaded. */
    public void d() {
    }

    /** The ad opened. */
    public void e() {
    }
}
