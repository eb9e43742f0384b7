// Stand-in for a Google Mobile Ads SDK internal: the mediation adapter creator.
package d.b.b.b.g.a;

public class yc {
}
