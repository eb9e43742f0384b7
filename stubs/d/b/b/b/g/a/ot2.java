// Stand-in for a Google Mobile Ads SDK internal: the ad client factory.
package d.b.b.b.g.a;

public class ot2 {
}
