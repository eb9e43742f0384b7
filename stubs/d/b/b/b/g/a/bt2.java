// Stand-in for a Google Mobile Ads SDK internal: the app-open ad configuration.
package d.b.b.b.g.a;

public class bt2 {
    public final int orientation;

    public bt2(int orientation) {
        this.orientation = orientation;
    }
}
