// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback.
package d.b.b.b.a;

public abstract class l {
    /** The ad was dismissed. */
    public void a() {
    }

    /** The ad could not be shown. */
    public void b(a error) {
    }

    /** The ad is showing. */
    public void c() {
    }
}
