/*
 * Computes a box volume in cubic feet from feet-and-inch entries and shows it on the home screen,
 * alongside interstitial, native and banner ads, screen capture, a navigation drawer and a
 * promotional dialog. onCreate wires every view and ad object, and it must finish before any click
 * arrives, because onClick, onOptionsItemSelected and showInterstitialAd read the fields it sets.
 * The three buttons share onClick, which picks its branch by view id. The calculate, clear and
 * send branches each try to place an ad, using the flags in adState and the static
 * AdFlags.appOpenPending to skip an ad on the action after one was placed. Screen capture runs
 * from both the send button and the menu; below Android 10 it may instead request a runtime
 * permission, whose answer returns through onRequestPermissionsResult. Lifecycle callbacks pause,
 * resume and release the ad objects, and onResume counts resumes to decide when the dialog
 * appears.
 */
package free.cftcalculator.com.cftcalculator;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import c.b.c.j;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.navigation.NavigationView;

import d.b.b.b.a.f_2;
import d.b.b.b.a.i;
import d.b.b.d.a.a.g_2;
import d.b.b.d.a.a.r;
import d.b.b.d.a.h.d_2;
import d.b.b.d.a.h.o;
import d.c.s2;

import app.ads.AdFlags;
import app.screenshot.ScreenshotManager;
import app.calc.core.home.PlayButtonListener;
import app.calc.core.home.ImageButtonListener;
import app.calc.core.home.CancelButtonListener;
import app.calc.core.home.DismissButtonListener;
import app.calc.core.home.ConsentUpdateListener;
import app.calc.core.home.InterstitialCallback;
import app.calc.core.home.InterstitialTimeoutTask;

import java.util.ArrayList;
import java.util.Timer;

public class main extends j
        implements NavigationView.a, View.OnClickListener {

    public static final int zero = 0;
    public static final String quizUrl = "http://305.win.qureka.com/";
    public EditText heightInchesInput,heightFeetInput,lengthFeetInput,widthInchesInput,lengthInchesInput,widthFeetInput ;
    /**
     * Inch texts copied from the inch fields in onClick. An empty field becomes "0", so blank
     * inches never fail to parse, unlike the feet fields, which must be filled in.
     */
    public String heightInches,lengthInches,widthInches;
    public Button calculateButton,clearButton,sendButton;
    public InterstitialAd homeInterstitial,calculateInterstitial;
    public Timer timer;
    public d.b.b.b.a.b0.a preloadedAd;
    public  d.b.b.b.a.b0.b_2 interstitialCallback;
    public TextView resultText;
    public FrameLayout adContainer;
    public i bannerAd;
    public CardView resultSection;
    public Bundle intentExtras;
    public String sourceData = null;
    public String linkUrl = null;
    /**
     * Per-activity flags. homeAdShown and homeAdPending gate the clear, send and menu ads, and
     * storagePermitted records whether the external-storage capture may go ahead.
     */
    public AdFlags adState;
    public InterstitialAdListener homeAdListener,calculateAdListener;
    public Dialog  dialog;
    public NativeBannerAd nativeBannerAd;
    public NativeAdLayout nativeAdLayout;
    public ScreenshotManager screenshotManager;
    public int retryLimit = 5;
    public int timeoutSeconds = 90;
    public int pollPeriod = 15;
    /**
     * Request code checked in onActivityResult; a result carrying it resets resumeCount, so the
     * dialog count starts over.
     */
    public int updateRequestCode = 1999;
    /**
     * Incremented on every onResume, starting with the first one after onCreate. The dialog shows
     * only when the count is exactly 2, so a launch followed by one return to the activity
     * triggers it once, and later resumes (3, 4, ...) do not unless onActivityResult resets the
     * count.
     */
    public int resumeCount = 0;

    /**
     * Requests an ad for the home_interstitial_ads unit, passing the application context and
     * interstitialCallback as receiver. interstitialCallback must already be assigned, which is
     * why onCreate sets it just before the first call. The calculate, clear and showInterstitialAd
     * paths call this again whenever preloadedAd is null or no ad could be placed.
     */
    public final void loadInterstitial(){
        Context context = getApplicationContext();
        String adId = getResources().getString(R.string.home_interstitial_ads);
        d.b.b.b.a.b0.a.a(context,adId,new f_2(new f_2.a()), interstitialCallback);
    }

    /**
     * Opens the URL in a custom tab pinned to one browser package, tinted with colorPrimary and
     * with the share menu enabled. If that package is missing, a second intent with the same
     * extras but no package is used, provided some installed app resolves it. Otherwise, and on
     * any other exception, the URL goes to openInBrowser as a plain view intent.
     */
    public final void openInCustomTab(String url) {
        try {
            c.d.a.c_2.a builder = new c.d.a.c_2.a(null);
            int color = c.i.c.a.a(getApplicationContext(), R.color.colorPrimary);
            // These extra keys are the ones the support custom tabs protocol reads for the toolbar
            // colour and the share menu item.
            builder.a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            builder.a.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            c.d.a.c_2 customTabsIntent = builder.a();
            // Pinning the package is what makes startActivity throw ActivityNotFoundException when
            // that browser is absent, which sends control to the fallback below.
            customTabsIntent.a_4.setPackage("com.android.chrome");
            // adding a url to Intent
            Uri uri=Uri.parse(url);
            customTabsIntent.a_4.setData(uri);
            startActivity(customTabsIntent.a_4, null);

        } catch (ActivityNotFoundException e) {
            // Chrome is probably not installed, try any app that handles custom tabs
            c.d.a.c_2.a builder = new c.d.a.c_2.a(null);
            int color = c.i.c.a.a(getApplicationContext(), R.color.colorPrimary);
            builder.a.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", color);
            builder.a.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
            c.d.a.c_2 customTabsIntent = builder.a();
            // resolveActivity returns null when nothing can handle the intent, so this check
            // avoids a second ActivityNotFoundException from startActivity.
            if (customTabsIntent.a_4.resolveActivity(getPackageManager()) != null) {
                Uri uri=Uri.parse(url);
                customTabsIntent.a_4.setData(uri);
                startActivity(customTabsIntent.a_4, null);
            }else{
                openInBrowser(url);
            }
        }catch (Exception e){
            openInBrowser(url);
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when homeInterstitial or preloadedAd was shown now. Callers then
     * stop early, so homeAdShown stays true. Their next call returns false, and they clear both
     * flags, so at most every second capture shows an ad.
     */
    public final Boolean showInterstitialAd() {
        // Once homeAdShown is true the whole body is skipped and false is returned, which callers
        // take as the cue to clear both flags.
        if (!adState.homeAdShown) {
            if (homeInterstitial.isAdLoaded()) {
                if (!homeInterstitial.isAdInvalidated()) {
                    adState.homeAdShown = true;
                    homeInterstitial.show();
                    return true;
                } else {
                    // An invalidated ad is reloaded for later, but this call can still show one
                    // through preloadedAd.
                    homeInterstitial.loadAd(homeInterstitial.buildLoadAdConfig().withAdListener(homeAdListener).build());
                    if (preloadedAd != null) {
                        adState.homeAdShown = true;
                        preloadedAd.d(this);
                        return true;
                    }
                }
            } else {
                // The home ad is not loaded, so a load is started for a later call; this call can
                // still succeed through preloadedAd.
                homeInterstitial.loadAd(homeInterstitial.buildLoadAdConfig().withAdListener(homeAdListener).build());
                if (preloadedAd != null) {
                    preloadedAd.d(this);
                    adState.homeAdShown = true;
                    return true;
                }
            }
            // Reached only when no ad was placed. homeAdPending is cleared and another request
            // goes out through loadInterstitial before false is returned.
            adState.homeAdPending = false;
            loadInterstitial();
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Checks the drawer at the start edge. When that check is true, the press goes to the
        // drawer instead of finishing the activity through super.onBackPressed.
        if (drawer.n(GravityCompat.START)) {
            drawer.b(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {

        // All six fields are read for every button, including clear and send, which ignore the
        // values.
        String heightFeetText = heightFeetInput.getText().toString();
        String lengthFeetText = lengthFeetInput.getText().toString();
        String widthFeetText = widthFeetInput.getText().toString();
        // Only the inch fields get a default. An empty feet field stays empty so that the
        // calculate branch below can flag it.
        if (!heightInchesInput.getText().toString().isEmpty()) {
            heightInches = heightInchesInput.getText().toString();
        } else {
            heightInches = "0";
        }
        if (!widthInchesInput.getText().toString().isEmpty()) {
            widthInches = widthInchesInput.getText().toString();
        } else {
            widthInches = "0";
        }
        if (!lengthInchesInput.getText().toString().isEmpty()) {
            lengthInches = lengthInchesInput.getText().toString();
        } else {
            lengthInches = "0";
        }
        switch (v.getId()) {

            case R.id.calculate:
                // The feet fields are checked in the order height, length, width. The first empty
                // one gets the error and the focus, no volume is computed and the fields after it
                // are not checked.
                if (!heightFeetText.isEmpty()) {
                    if (!lengthFeetText.isEmpty()) {
                        if (!widthFeetText.isEmpty()) {
                            // show interstitial
                            if (!AdFlags.appOpenPending) {
                                if (calculateInterstitial.isAdLoaded()) {
                                    if (!calculateInterstitial.isAdInvalidated()) {
                                        calculateInterstitial.show();
                                        AdFlags.appOpenPending = true;
                                    } else {
                                        // With no preloadedAd the flag stays false, so the
                                        // next calculation tries again.
                                        if (preloadedAd == null) {
                                            loadInterstitial();
                                        } else {
                                            preloadedAd.d(this);
                                            AdFlags.appOpenPending = true;
                                        }
                                        // The Audience Network ad is reloaded whether or not
                                        // preloadedAd showed something.
                                        calculateInterstitial.loadAd(calculateInterstitial.buildLoadAdConfig().withAdListener(calculateAdListener).build());
                                    }
                                } else {
                                    if (preloadedAd == null) {
                                        loadInterstitial();
                                    } else {
                                        preloadedAd.d(this);
                                        AdFlags.appOpenPending = true;
                                    }
                                    calculateInterstitial.loadAd(calculateInterstitial.buildLoadAdConfig().withAdListener(calculateAdListener).build());
                                }
                            } else {
                                AdFlags.appOpenPending = false;
                            }
                            try {
                                Double height_feet = Double.parseDouble(heightFeetText);
                                Double length_feet = Double.parseDouble(lengthFeetText);
                                Double width_feet = Double.parseDouble(widthFeetText);
                                // Inches are divided by 12 to turn them into feet before they are
                                // added to the feet values; for example, 6 in gives 0.5 ft.
                                double height_inches = Double.parseDouble(heightInches) / 12;
                                double length_inches = Double.parseDouble(lengthInches) / 12;
                                double width_inches = Double.parseDouble(widthInches) / 12;

                                // volume in cubic feet, rounded to three decimals
                                long cubicSize = Math.round(((height_feet + height_inches) * (length_feet + length_inches) * (width_feet + width_inches)) * 1000.0);
                                // Dividing the rounded thousandths back leaves at most three
                                // decimals. For 1 ft 1 in by 1 ft by 1 ft, the product is
                                // 1.08333..., which times 1000 rounds to 1083 and gives 1.083. For
                                // 1 ft 6 in by 2 ft by 3 ft, the steps give 9000 and then 9.0.
                                double resultValue = cubicSize / 1000.0;

                                // Double.toString writes the value followed by ft and a
                                // superscript three, e.g. "9.0ft³"; values of ten million or more
                                // appear in exponent form, such as "1.0E7ft³".
                                resultText.setText(Double.toString(resultValue) + "ft" + "\u00B3");
                                resultSection.setVisibility(View.VISIBLE);
                            } catch (NumberFormatException e) {
                                Toast.makeText(getApplicationContext(), "Please enter Integer value not text", Toast.LENGTH_LONG).show();
                            }

                            // Runs after a successful calculation and after a parse failure alike,
                            // together with hideKeyboard, as long as all three feet fields were
                            // filled in.
                            bannerAd.b(new f_2(new f_2.a()));
                            hideKeyboard();

                        } else {
                            widthFeetInput.setError("plz Enter number");
                            widthFeetInput.requestFocus();
                        }
                    } else {
                        lengthFeetInput.setError("plz Enter number");
                        lengthFeetInput.requestFocus();
                    }
                } else {
                    heightFeetInput.setError("plz Enter number");
                    heightFeetInput.requestFocus();
                }
                break;
            case R.id.clear:
                // Clear alternates like capture does: when homeAdShown is already true it is just
                // reset, so the next clear tries again.
                if (!adState.homeAdShown) {
                    if (preloadedAd == null) {
                        // Without preloadedAd, homeAdShown is set only when the ad actually
                        // shows, so a failed attempt is retried on the next clear.
                        if(  homeInterstitial.isAdLoaded() && !homeInterstitial.isAdInvalidated() ){
                            homeInterstitial.show();
                            adState.homeAdShown = true;
                        }else{
                            homeInterstitial.loadAd(homeInterstitial.buildLoadAdConfig().withAdListener(homeAdListener).build());
                        }
                        loadInterstitial();
                    } else {
                        preloadedAd.d(this);
                        adState.homeAdShown = true;
                    }
                } else {
                    adState.homeAdShown = false;
                }
                // The fields are cleared and the result hidden after the ad step whether or not an
                // ad was placed; INVISIBLE keeps the result card's space in the layout.
                hideKeyboard();
                widthInchesInput.getText().clear();
                heightInchesInput.getText().clear();
                lengthInchesInput.getText().clear();

                heightFeetInput.getText().clear();
                lengthFeetInput.getText().clear();
                widthFeetInput.getText().clear();
                resultSection.setVisibility(View.INVISIBLE);
                break;
            case R.id.send:
                hideKeyboard();
                // On Android 10 (Q) and later the write permission is not checked:
                // storagePermitted is forced to true and the content view is captured and saved at
                // once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    adState.storagePermitted = true;
                    View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                    Bitmap b = screenshotManager.captureView(rootView);
                    screenshotManager.saveBitmap(b,rootView);
                    // A true result returns before the flags are cleared, so homeAdShown stays
                    // true and the next capture skips the ad. A false result falls through to the
                    // reset at the end of the case.
                    if (showInterstitialAd()) {
                        return;
                    }
                } else {

                    // The flag is stored at onCreate; the permission may have been granted since.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        adState.storagePermitted = true;
                    }
                    if (adState.storagePermitted) {
                        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                        Bitmap b = screenshotManager.captureView(rootView);
                        screenshotManager.saveBitmap(b,rootView);
                        if (showInterstitialAd()) {
                            return;
                        }
                    } else {
                        // The permission is requested with code 1000, which
                        // onRequestPermissionsResult matches and then captures once access is
                        // granted. Returning here skips the flag reset, so the ad state stays
                        // untouched until a capture actually happens.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkpermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (checkpermission != PackageManager.PERMISSION_GRANTED) {
                                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                adState.storagePermitted = false;
                                requestPermissions(permission, 1000);
                            }
                        }
                        return;
                    }
                }
                // Reached after a capture that placed no ad; both flags go back to false so that
                // the next capture tries again.
                adState.homeAdShown=adState.homeAdPending=false;


        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The timer is created and the task scheduled before super.onCreate. Timer runs the task
        // on its own background thread after 15 seconds unless onDestroy cancels it first.
        timer = new Timer();
        timer.schedule(new InterstitialTimeoutTask(this),15000L);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        w().y(toolbar);
        // setting title
        x().r("Home");
        s2.d("screen", 1);

        // getting information
        intentExtras = getIntent().getExtras();
        // Extras are absent when the activity is started without them, so every read below sits
        // behind a null check.
        if (intentExtras != null) {
            try {
                // The key "souce_data" is read exactly as spelled, so a sender must use the same
                // spelling.
                sourceData = intentExtras.getString("souce_data", null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            try {
                linkUrl = intentExtras.getString("link", null);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        if (intentExtras != null) {
            // A "proCT" extra opens its URL in a custom tab by itself, independent of the
            // souce_data switch below.
            String customTabUrl = intentExtras.getString("proCT",null);
            if (customTabUrl != null){
                openInCustomTab(customTabUrl);
            }
        }
        if(sourceData != null){
            // Chooses how linkUrl is opened. "info" and "proWV" start the info activity with the
            // URL under "infotag", "proBR" uses openInBrowser and "proCT" uses openInCustomTab.
            // Any other value, or a null linkUrl, does nothing.
            switch (sourceData) {
                case "info":
                case "proWV":
                    if (linkUrl != null){
                        Intent intent = new Intent(this.getApplicationContext(), info.class);
                        intent.putExtra("infotag", linkUrl);
                        startActivity(intent);
                    }
                    break;
                case "proBR" :
                    if (linkUrl != null){
                        openInBrowser(linkUrl);
                    }
                    break;
                case "proCT" :
                    if (linkUrl != null){
                        openInCustomTab(linkUrl);
                    }
                    break;

            }
        }

        // inflate custom dailog
        dialog = new Dialog(this);
        // The dialog is built once here and shown only from onResume. Its four controls get
        // listeners that hold this activity, and setCancelable(true) lets the user dismiss it
        // without pressing a button.
        dialog.setContentView(R.layout.custom_dailog);
        // The dialog window fills the screen width, and its height wraps the content.
        dialog.getWindow().setLayout(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(true);
        Button play = dialog.findViewById(R.id.btn_play);
        Button cancel = dialog.findViewById(R.id.btn_cancel);
        ImageView mainImage = dialog.findViewById(R.id.btn_main_image);
        ImageView dismiss = dialog.findViewById(R.id.btn_dismiss);
        cancel.setOnClickListener(new CancelButtonListener(this));
        play.setOnClickListener(new PlayButtonListener(this));
        mainImage.setOnClickListener(new ImageButtonListener(this));
        dismiss.setOnClickListener(new DismissButtonListener(this));

        // check for a new version on Google Play
        r updateComponent;
        // The component is created lazily under a class lock, so concurrent callers build it at
        // most once and later creations of this activity reuse the stored instance.
        synchronized (d.b.b.c.a.class) {
            if (d.b.b.c.a.a_4 == null) {
                Context applicationContext = getApplicationContext();
                // The application context is preferred; the activity is used only if
                // getApplicationContext returns null.
                g_2 updateModule = new g_2(applicationContext == null ? this : applicationContext);
                d.b.b.c.a.D(updateModule, g_2.class);
                d.b.b.c.a.a_4 = new r(updateModule);
            }
            updateComponent = d.b.b.c.a.a_4;
        }
        d.b.b.d.a.a.b_2 appUpdateManager = updateComponent.f.a();
        o<d.b.b.d.a.a.a> updateInfoTask = appUpdateManager.a();
        ConsentUpdateListener updateInfoListener = new ConsentUpdateListener(this,appUpdateManager);

        // Registers ConsentUpdateListener, built with this activity and appUpdateManager, on
        // updateInfoTask, so it receives the task's result.
        updateInfoTask.b(d_2.a, updateInfoListener);

        calculateButton = findViewById(R.id.calculate);
        d.b.b.b.a.o.n(this, new d.b.b.b.a.z.c_2() {
            @Override
            public void a(d.b.b.b.a.z.b_2 initializationStatus) {
            }
        });
        AudienceNetworkAds.initialize(this);
        clearButton = findViewById(R.id.clear);
        sendButton = findViewById(R.id.send);
        heightFeetInput = findViewById(R.id.height_feet);

        // interstitialCallback is assigned before the first loadInterstitial, which passes it
        // along; swapping these lines would hand a null callback to the load.
        interstitialCallback = new InterstitialCallback(this);
        loadInterstitial();

        //Home Ad
        homeInterstitial = new InterstitialAd(this,getResources().getString(R.string.fb_interstial));
        // Create listeners for the Interstitial Ad
        homeAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                homeInterstitial.loadAd(homeInterstitial.buildLoadAdConfig().withAdListener(homeAdListener).build());
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // First load of the home interstitial; later loads come from the dismiss listener and from
        // the click paths when the ad is missing or invalidated.
        homeInterstitial.loadAd(homeInterstitial.buildLoadAdConfig().withAdListener(homeAdListener).build());

        // calculate ad
        calculateInterstitial = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.fb_interstitial_calculate));
        // Create listeners for the Interstitial Ad
        calculateAdListener= new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            // Reloads after each dismissal so calculateInterstitial can be ready for the next
            // calculation that attempts an ad.
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback

                calculateInterstitial.loadAd(calculateInterstitial.buildLoadAdConfig().withAdListener(calculateAdListener).build());

            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        // Load the Interstitial ad from Facebook Audience Network
        calculateInterstitial.loadAd(calculateInterstitial.buildLoadAdConfig().withAdListener(calculateAdListener).build());

        // initialze Native Banner Ad
        nativeBannerAd = new NativeBannerAd(this, getResources().getString(R.string.native_banner_ads_home));
        // nativeAdLayout is the container that screenshotManager fills with the loaded native
        // banner.
        nativeAdLayout = findViewById(R.id.native_ad_home);

        //add load listener
        NativeAdListener nativeAdListener= new NativeAdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                if (nativeBannerAd == null || nativeBannerAd != ad) {
                    return;
                }
                // Inflate Native Banner Ad into Container
                screenshotManager.populateNativeBannerAd(nativeBannerAd, nativeAdLayout);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
            }
        };

        // Request an ad
        nativeBannerAd.loadAd(
                nativeBannerAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());

        heightInchesInput = findViewById(R.id.height_inches);
        adContainer = findViewById(R.id.ads2);
        // The banner is built with the application context, given the home_banner_add unit and
        // added to the ads2 container before its size is set.
        bannerAd = new i(getApplicationContext());
        bannerAd.setAdUnitId(getResources().getString(R.string.home_banner_add));

        adContainer.addView(bannerAd);

        f_2.a builder = new f_2.a();
        f_2 adRequest = new f_2(builder);

        // size the banner to the screen width in dp
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            int adWidth = (int) (dm.widthPixels / dm.density);
            d.b.b.b.a.g_2 adSize = d.b.b.b.a.g_2.a(this,adWidth);
            bannerAd.setAdSize(adSize);
            bannerAd.b(adRequest);
        } else {
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidth = outMetrics.widthPixels / density;
            int adWidthInt = (int) adWidth;
            d.b.b.b.a.g_2 adSize = d.b.b.b.a.g_2.a(this,adWidthInt);
            bannerAd.setAdSize(adSize);
            bannerAd.b(adRequest);

        }

        widthFeetInput = findViewById(R.id.width_feet);
        // adState is created here, before the click listeners are attached below, since every
        // button path reads it.
        adState = new AdFlags();
        adState.homeAdShown=adState.homeAdPending=false;
        screenshotManager = new ScreenshotManager(getApplicationContext());
        // Below Android 6 (M) the write permission is granted at install, so the flag is set to
        // true. On M and later it is set to false only when access is not granted, and a later
        // grant is picked up by the click paths.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int checkpermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (checkpermission != PackageManager.PERMISSION_GRANTED) {
                adState.storagePermitted=false;
            }
        }else{
            adState.storagePermitted=true;
        }
        widthInchesInput = findViewById(R.id.width_inches);
        // The ids "lenght_inches" and "lenght_feet" are used as spelled in the layout.
        lengthInchesInput = findViewById(R.id.lenght_inches);
        lengthFeetInput = findViewById(R.id.lenght_feet);

        resultText = findViewById(R.id.result);
        resultSection = findViewById(R.id.result_section);

        calculateButton.setOnClickListener(this);

        clearButton.setOnClickListener(this);
        // The result card starts hidden and becomes visible after the first successful
        // calculation.
        resultSection.setVisibility(View.INVISIBLE);

        sendButton.setOnClickListener(this);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        c.b.c.c_2 toggle = new c.b.c.c_2(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close
        );
        // register the toggle as drawer listener and sync its indicator with the drawer state
        if (drawer.u == null) {
            drawer.u = new ArrayList<>();
        }
        drawer.u.add(toggle);
        // The toggle is then brought in step with the drawer's current state: 1.0 or 0.0 from the
        // start-edge check, with the matching description resource chosen the same way. The
        // warning is logged at most once per toggle, since its flag is set right after.
        toggle.e(toggle.b.n(GravityCompat.START) ? 1.0F : 0.0F);
        c.b.e.a.d_2 icon = toggle.c;
        int descriptionRes = toggle.b.n(GravityCompat.START) ? toggle.e : toggle.d;
        if (!toggle.f && !toggle.a.b()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon" +
                    " is not visible. You may need to call " +
                    "actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.f = true;
        }
        toggle.a.a(icon, descriptionRes);
        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);
}


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            // The screenshot item runs the same capture, ad and permission steps as the send
            // button, using break instead of return, and first calls bannerAd.b with a new
            // request.
            case R.id.scren:
                bannerAd.b(new f_2(new f_2.a()));

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    adState.storagePermitted=true;
                    View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                    Bitmap b = screenshotManager.captureView(rootView);
                    screenshotManager.saveBitmap(b,rootView);
                    if (showInterstitialAd()) {
                        break;
                    }
                } else {

                    // The flag is stored at onCreate; the permission may have been granted since.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        adState.storagePermitted = true;
                    }
                    if (adState.storagePermitted) {
                        View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                        Bitmap b = screenshotManager.captureView(rootView);
                        screenshotManager.saveBitmap(b,rootView);
                        if (showInterstitialAd()) {
                            break;
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkpermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (checkpermission != PackageManager.PERMISSION_GRANTED) {
                                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                adState.storagePermitted = false;
                                requestPermissions(permission, 1000);
                            }
                        }
                        break;
                    }
                }
                // As in onClick, this is reached only when a capture happened and no ad was
                // placed.
                adState.homeAdShown=adState.homeAdPending=false;
                break;
            case R.id.quiz:
                // The quiz item opens quizUrl through openInCustomTab. Every item, handled or not,
                // is then passed to super.onOptionsItemSelected.
                openInCustomTab(quizUrl);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode){
            case 1000:
                // An empty grantResults array, as delivered when the request is interrupted,
                // matches neither branch and leaves storagePermitted as it was. On a grant the
                // capture runs at once, with no interstitial attempt.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    adState.storagePermitted=true;
                    View rootView = getWindow().getDecorView().findViewById(android.R.id.content);
                    Bitmap b = screenshotManager.captureView(rootView);
                    screenshotManager.saveBitmap(b,rootView);
                    Toast.makeText(getApplicationContext(), "Permission granted", Toast.LENGTH_SHORT).show();
                } else if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                    adState.storagePermitted=false;
                    Toast.makeText(getApplicationContext(), "Permission is Required", Toast.LENGTH_SHORT).show();
                }
        }
    }

    public final void hideKeyboard() {
        // Check if no view has focus:
        View view = this.getCurrentFocus();
        // With no focused view there is no window token to pass, so the keyboard is left alone.
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public final void openInBrowser(String url){
        // The view intent lets whichever installed app handles the URL open it.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results for updateRequestCode reset resumeCount; a non-OK result is logged and not
        // retried here. Every result, whatever its code, is passed on to super.
        if (requestCode == updateRequestCode) {
            resumeCount = 0;
            if (resultCode != RESULT_OK) {
                Log.d("Error","Update flow failed! Result code: " + resultCode);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.option_menu, menu);
        // Returning true makes the inflated option_menu visible.
        return true;
    }

    @Override
    public void onDestroy() {
        // Each ad object is null-checked and released before the timer is cancelled; Timer.cancel
        // drops the pending 15-second task if it has not yet run.
        if (bannerAd != null) {
            bannerAd.a();
        }
        if(calculateInterstitial != null){
            calculateInterstitial.destroy();
        }
        if(nativeBannerAd != null){
            nativeBannerAd.destroy();
        }
        if(homeInterstitial != null){
            homeInterstitial.destroy();
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (bannerAd != null) {
            bannerAd.c();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (bannerAd != null) {
            bannerAd.d();
        }
        resumeCount++;
        // The dialog shows only on the second resume and only outside landscape. If that resume
        // happens in landscape, the count moves past 2 and the dialog stays hidden until
        // resumeCount is reset.
        if(resumeCount == 2 &&  getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            dialog.show();
        }
        super.onResume();
    }

}
