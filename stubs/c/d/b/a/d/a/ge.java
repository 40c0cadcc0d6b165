// Stand-in for the ads SDK's reward item (c.d.b.a.d.a.ge).
package c.d.b.a.d.a;

public class ge {
}
