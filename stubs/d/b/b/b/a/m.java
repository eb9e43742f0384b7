// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package d.b.b.b.a;

public class m extends a {
    public static final int NO_FILL = 3;

    public m(int code, String message) {
        super(code, message);
    }
}
