// Stand-in for a Google Mobile Ads SDK internal: the ad request builder.
package d.b.b.b.g.a;

import java.util.HashSet;

public class i1 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
