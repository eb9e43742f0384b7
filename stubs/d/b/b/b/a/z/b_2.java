// Stand-in for the Google Mobile Ads SDK's InitializationStatus.
package d.b.b.b.a.z;

public class b_2 {
}
