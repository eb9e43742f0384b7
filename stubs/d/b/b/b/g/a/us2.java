// Stand-in for a Google Mobile Ads SDK internal: the ad size parcel.
package d.b.b.b.g.a;

public class us2 {
    /** The size of an app-open ad. */
    public static us2 h() {
        return new us2();
    }
}
