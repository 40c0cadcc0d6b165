// Stand-in for the ads SDK's rewarded ad type (c.d.b.a.a.g.b_2).
package c.d.b.a.a.g;

public interface b_2 {
}
