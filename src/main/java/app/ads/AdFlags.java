/*
 * Ad-display switches: two static flags shared across the whole process, and instance flags that
 * each screen keeps in its own AdFlags object.
 */
package app.ads;

public class AdFlags {
    /**
     * While this is true, AppOpenManager.onStart neither shows nor requests an app-open ad.
     */
    public static Boolean appOpenSuppressed = false;
    public static Boolean appOpenPending    = false;

    public Boolean interstitialPending = false;
    public Boolean interstitialEnabled = true;
    public Boolean interstitialShown   = false;
    public Boolean homeAdShown         = false;
    public Boolean homeAdPending       = false;
    public Boolean storagePermitted    = true;
}
