// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener.
package d.b.b.b.a.z;

public interface c_2 {
    void a(b_2 status);
}
