// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder.
package d.b.b.b.a;

public class f_2 {
    public f_2(a builder) {
    }

    public static class a {
    }
}
