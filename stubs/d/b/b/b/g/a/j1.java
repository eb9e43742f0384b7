// Stand-in for a Google Mobile Ads SDK internal: the ad request.
package d.b.b.b.g.a;

import java.util.Set;

public class j1 {
    public final Set<String> testDevices;

    public j1(i1 builder) {
        testDevices = builder.d;
    }
}
