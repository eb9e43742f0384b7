/*
 * Shows the page named by the "infotag" extra in a WebView with JavaScript enabled, surrounded by
 * ads. onCreate schedules a LoadTimeoutTask, sizes a banner from the screen width in dp, and fills
 * a native banner through ScreenshotManager once it loads. It also prepares two interstitial
 * sources: an Audience Network InterstitialAd and a request made in loadInterstitial with
 * InterstitialHelper. The progress bar stays visible until a page finishes loading. On back,
 * WebView history is walked first; after that an interstitial is tried before f_4.a() runs, and
 * AdFlags.interstitialPending blocks further tries until the refresh item clears it.
 */
package free.cftcalculator.com.cftcalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import c.b.c.j;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import d.b.b.b.a.f_2;
import d.b.b.b.a.g_2;
import d.b.b.b.a.i;
import d.b.b.b.a.o;
import d.c.s2;

import app.ads.AdFlags;
import app.screenshot.ScreenshotManager;
import app.InterstitialHelper;
import app.LoadTimeoutTask;

import java.util.Timer;

public class info extends j {

    public static final int DEFAULT_VALUE = 0;

    public Timer loadTimer;
    public Bundle extras;
    public WebView webView;
    public ProgressBar progressBar;
    public i bannerAd;
    public FrameLayout bannerContainer;
    /**
     * onBackPressed shows this ad when it is non-null and otherwise requests a new one through
     * loadInterstitial; this class never assigns it.
     */
    public d.b.b.b.a.b0.a preloadedAd;
    public d.b.b.b.a.b0.b_2 interstitialHelper;
    /**
     * A new AdFlags per activity instance, so its instance flags never carry over from other
     * screens; only the static flags are shared.
     */
    public AdFlags adFlags;
    public InterstitialAd interstitialAd;
    public InterstitialAdListener interstitialListener;
    public ScreenshotManager screenshotManager;
    public NativeAdLayout nativeAdContainer;
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        loadTimer = new Timer();
        // Scheduled before the layout exists; LoadTimeoutTask runs once, 30,000 ms later, on the
        // timer's background thread.
        loadTimer.schedule(new LoadTimeoutTask(this), 30_000);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);
        AudienceNetworkAds.initialize(this);
        o.n(
                this,
                new d.b.b.b.a.z.c_2() {
                    @Override
                    public void a(d.b.b.b.a.z.b_2 status) {}
                });
        x().n(true);

        extras = getIntent().getExtras();
        adFlags = new AdFlags();
        adFlags.interstitialShown = false;

        s2.d("screen", 6);

        // Banner
        bannerContainer = findViewById(R.id.ads_f_info);
        bannerAd = new i(this);
        bannerAd.setAdUnitId(getString(R.string.info_banner_ads));
        bannerContainer.addView(bannerAd);
        f_2 adRequest = new f_2(new f_2.a());
        DisplayMetrics displayMetrics;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            displayMetrics = getResources().getDisplayMetrics();
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
        }
        float adWidthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Converts pixels to dp with truncation. For example, 1080 px at density 2.75 gives 392.7,
        // stored as 392.
        int adWidth = (int) (adWidthPixels / density);
        g_2 adSize = g_2.a(this, adWidth);
        bannerAd.setAdSize(adSize);
        bannerAd.b(adRequest);

        // ProgressBar
        progressBar = findViewById(R.id.progressbar_info);
        progressBar.setVisibility(View.VISIBLE);

        // Native Banner
        screenshotManager = new ScreenshotManager(getApplicationContext());
        nativeAdContainer = findViewById(R.id.native_ad_info);
        nativeBannerAd = new NativeBannerAd(this, getString(R.string.native_banner_ads_info));
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {}
            @Override
            public void onError(Ad ad, AdError adError) {}
            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores load callbacks for any ad object other than the current nativeBannerAd.
                if (nativeBannerAd == null || nativeBannerAd != ad) return;
                screenshotManager.populateNativeBannerAd(nativeBannerAd, nativeAdContainer);
            }
            @Override
            public void onAdClicked(Ad ad) {}
            @Override
            public void onLoggingImpression(Ad ad) {}
        };
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()
        );

        // Interstitials
        interstitialHelper = new InterstitialHelper(this);
        // Must come after the assignment above, because loadInterstitial passes the
        // interstitialHelper field.
        loadInterstitial();

        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.facebook_info_interstial));
        interstitialListener = new InterstitialAdListener() {
            @Override public void onInterstitialDisplayed(Ad ad) {}
            @Override public void onError(Ad ad, AdError error) {}
            @Override public void onAdLoaded(Ad ad) {}
            // After each dismissal a new Audience Network ad is requested with the same listener,
            // so a later back press can find one loaded.
            @Override public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd(
                        interstitialAd.buildLoadAdConfig()
                                .withAdListener(interstitialListener)
                                .build()
                );
            }
            @Override public void onLoggingImpression(Ad ad) {}
            @Override public void onAdClicked(Ad ad) {}
        };
        // The listener is read from the field, which is already assigned at this point, so the
        // reload inside onInterstitialDismissed reuses it.
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build()
        );

        // WebView
        x().n(true);
        webView = findViewById(R.id.info);
        // extras is null when the intent carries no extras, and this call then throws a
        // NullPointerException.
        String pageUrl = extras.getString("infotag");
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressBar.setVisibility(View.GONE);
                        super.onPageFinished(view, url);
                    }
                }
        );
        webView.loadUrl(pageUrl);
    }

    @Override
    public void onDestroy() {
        // Each ad is released before the WebView, and super.onDestroy runs last.
        if (bannerAd != null) bannerAd.a();
        if (interstitialAd != null) interstitialAd.destroy();
        if (nativeBannerAd != null) nativeBannerAd.destroy();
        webView.clearHistory();
        webView.clearCache(true);
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_menu_new, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                f_4.a();
                break;
            case R.id.refresh:
                // Clears the pending flag so the next back press that leaves the page may try an
                // interstitial again. This is the only place in this class that sets it back to
                // false.
                adFlags.interstitialPending = false;
                bannerAd.b(
                        new f_2(new f_2.a())
                );
                try {
                    // A reload failure is printed and otherwise ignored.
                    webView.reload();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.share:
                final String appPackageName = getPackageName();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(
                        Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)
                );
                // The text is the R.string.share string followed by a Play Store link built from
                // the package name.
                shareIntent.putExtra(
                        Intent.EXTRA_TEXT,
                        getResources().getString(R.string.share)
                                + " :https://play.google.com/store/apps/details?id="
                                + appPackageName
                );
                startActivity(shareIntent);
                break;
        }
        // The superclass result is returned for every item, including the ones handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView's history and leaves the page only when there is none.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            // A null flag counts like true and skips the ad. For example, with false and the
            // Audience Network ad loaded and valid, the flag is set and that ad is shown.
            if (adFlags.interstitialPending != null && !adFlags.interstitialPending) {
                if (interstitialAd.isAdLoaded()) {
                    if (!interstitialAd.isAdInvalidated()) {
                        adFlags.interstitialPending = true;
                        interstitialAd.show();
                    } else {
                        // A loaded but invalidated ad is replaced by a new request, and
                        // preloadedAd is shown instead when present.
                        interstitialAd.loadAd(
                                interstitialAd.buildLoadAdConfig()
                                        .withAdListener(interstitialListener)
                                        .build()
                        );
                        // Without preloadedAd, interstitialShown is reset and a new request is
                        // sent, while interstitialPending stays false so the next exit tries
                        // again.
                        if (preloadedAd == null) {
                            adFlags.interstitialShown = false;
                            loadInterstitial();
                        } else {
                            adFlags.interstitialPending = true;
                            preloadedAd.d(this);
                        }
                    }
                } else {
                    // The same fallback as above, used when the Audience Network ad has not loaded
                    // yet.
                    interstitialAd.loadAd(
                            interstitialAd.buildLoadAdConfig()
                                    .withAdListener(interstitialListener)
                                    .build()
                    );
                    if (preloadedAd == null) {
                        adFlags.interstitialShown = false;
                        loadInterstitial();
                    } else {
                        adFlags.interstitialPending = true;
                        preloadedAd.d(this);
                    }
                }
            }
            // Runs on every exit once the history is empty, right after any show call above,
            // whether or not an ad was shown.
            f_4.a();
        }
    }

    @Override
    public void onResume() {
        if (bannerAd != null) bannerAd.d();
        super.onResume();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) bannerAd.c();
        super.onPause();
    }

    /**
     * Requests an interstitial for R.string.info_interstitial_ads with a fresh f_2 on the
     * application context, passing interstitialHelper along; it assigns no field itself.
     */
    public final void loadInterstitial() {
        String adUnitId = getResources().getString(R.string.info_interstitial_ads);
        d.b.b.b.a.b0.a.a(
                getApplicationContext(),
                adUnitId,
                new f_2(new f_2.a()),
                interstitialHelper
        );
    }
}
