// Stand-in for a Google Mobile Ads SDK internal: the client registry.
package d.b.b.b.g.a;

public class qt2 {
    public static final qt2 j = new qt2();

    public final ot2 b = new ot2();
}
