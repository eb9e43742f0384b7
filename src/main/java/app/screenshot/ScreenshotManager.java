/*
 * Captures a window as a bitmap, saves it as a PNG in Pictures/CFT Calculator, and reports success
 * with a toast plus a snackbar whose "open" action shows the image; it also binds a native banner
 * ad into a layout. On Android 10 and later the PNG goes through MediaStore, and its content URI
 * is kept in savedImageUri for the snackbar action. Older versions write a File, ask the media
 * scanner to index it, and hand that File to OpenImageListener. Exceptions thrown while writing or
 * while building the snackbar end in an "Error!" toast.
 */
package app.screenshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;

import free.cftcalculator.com.cftcalculator.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScreenshotManager {

    /**
     * info passes an application context. That is why the intents started from here carry
     * FLAG_ACTIVITY_NEW_TASK, which a non-activity context requires.
     */
    public Context context;
    /**
     * Replaced on each populateNativeBannerAd call by the newly inflated layout.
     */
    public LinearLayout bannerContainer;
    /**
     * Set only on the Android 10+ path. The snackbar action reads this field when tapped, not when
     * it is created, so it opens whichever image was saved most recently.
     */
    public Uri savedImageUri = null;

    public ScreenshotManager(Context context) {
        this.context = context;
    }

    /**
     * Draws the root view, so the whole window is captured rather than only v. The cache bitmap is
     * copied before caching is switched off, because switching it off destroys that bitmap. If no
     * cache can be built, getDrawingCache returns null and createBitmap throws.
     */
    public Bitmap captureView(View v) {
        View v1 = v.getRootView();
        v1.setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        return bitmap;
    }

    public void saveBitmap(Bitmap bitmap, View view) {
        OutputStream fos = null;
        File file;
        // DIRECTORY_PICTURES is the relative name "Pictures", so this is the relative path form
        // that MediaStore's RELATIVE_PATH expects.
        String folderName = Environment.DIRECTORY_PICTURES + "/CFT Calculator";
        // The pattern gives eight date digits, an underscore and nine time digits down to
        // milliseconds. Locale.ENGLISH keeps the digits ASCII whatever the device language.
        String fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(new Date());
        ContentValues values;

        // On Android 10 and later the image is added through MediaStore, which needs no storage
        // permission for the app's own new media.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = context.getContentResolver();
            values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName + ".png");
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, folderName);

            try {
                // If insert returns null, the next call throws and the catch shows an error toast.
                savedImageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                fos = resolver.openOutputStream(savedImageUri);
                // PNG is lossless, so the quality argument 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                // The stream is closed before any UI work, so the file is complete even if the
                // snackbar setup below throws.
                fos.close();

                Toast.makeText(context, "File save Succesfully", Toast.LENGTH_SHORT).show();
                Snackbar mySnackbar = Snackbar.j(view, "File Save Succesfully", 0);
                int actionButtonColor = context.getResources().getColor(R.color.action_button_text);

                // The cast assumes the snackbar's first child is a SnackbarContentLayout. A
                // ClassCastException or a null action view goes to the catch and shows "Error!"
                // after the file is already written.
                View snackView = mySnackbar.c_4.getChildAt(0);
                Button actionBtn = ((SnackbarContentLayout) snackView).getActionView();
                actionBtn.setTextColor(actionButtonColor);

                mySnackbar.k("open", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // savedImageUri is read at tap time. The read grant is what lets the
                        // viewer open the MediaStore content URI.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.setDataAndType(savedImageUri, "image/png");
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }
                });
                mySnackbar.l();
            } catch (Exception e) {
                // Besides the null-URI case, this is also reached on I/O failures during compress
                // or flush, and on failures while building the snackbar.
                e.printStackTrace();
                // Closing a stream that is already closed does nothing.
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
            }
        } else {
            // Below Android 10 the absolute public Pictures directory is written directly, which
            // needs shared-storage write access. Without that access FileOutputStream throws and
            // the catch shows "Error!".
            folderName = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/CFT Calculator";
            // Recomputed with the same pattern; only this second name is used on this path.
            fileName = "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmssSSS", Locale.ENGLISH).format(new Date());
            file = new File(folderName);
            // The mkdirs result is not checked. If the folder still does not exist, opening the
            // stream below fails into the catch.
            if (!file.exists()) file.mkdirs();

            file = new File(folderName, fileName + ".png");
            try {
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();

                // Asks the media scanner to index the new file so gallery apps list it; the
                // MediaStore path does not need this step.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(file));
                context.sendBroadcast(mediaScanIntent);

                Toast.makeText(context, "screenshot successfully", Toast.LENGTH_SHORT).show();
                Snackbar mySnackbar = Snackbar.j(view, "Screenshot Save Succesfully", 0);
                int actionButtonColor = context.getResources().getColor(R.color.action_button_text);

                View snackView = mySnackbar.c_4.getChildAt(0);
                Button actionBtn = ((SnackbarContentLayout) snackView).getActionView();
                actionBtn.setTextColor(actionButtonColor);

                // OpenImageListener picks the URI form for the running API level, since this path
                // also runs on Android 7 to 9, where file URIs cannot be shared.
                mySnackbar.k("open", new OpenImageListener(this,file));
                mySnackbar.l();
            } catch (Exception e) {
                e.printStackTrace();
                // Closing a stream that is already closed does nothing.
                try {
                    if (fos != null) fos.close();
                } catch (Exception ignored) {
                }
                Toast.makeText(context, "Error!", Toast.LENGTH_LONG).show();
            }
        }
    }

    public void populateNativeBannerAd(NativeBannerAd nativeBannerAd, NativeAdLayout nativeAdLayout) {
        // Detaches the ad from any previously registered views before binding it to the newly
        // inflated ones.
        nativeBannerAd.unregisterView();
        bannerContainer = (LinearLayout) LayoutInflater.from(context)
                .inflate(R.layout.native_banner_ad_activity, nativeAdLayout, false);
        nativeAdLayout.addView(bannerContainer);

        RelativeLayout adChoicesContainer =
                bannerContainer.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView =
                new AdOptionsView(context, nativeBannerAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        TextView nativeAdTitle =
                bannerContainer.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext =
                bannerContainer.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel =
                bannerContainer.findViewById(R.id.native_ad_sponsored_label);
        MediaView nativeAdIconView =
                bannerContainer.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction =
                bannerContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdCallToAction.setText(nativeBannerAd.getAdCallToAction());
        nativeAdCallToAction.setVisibility(
                nativeBannerAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

        nativeAdTitle.setText(nativeBannerAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeBannerAd.getAdSocialContext());
        sponsoredLabel.setText(nativeBannerAd.getSponsoredTranslation());

        // Only the title and the call-to-action button react to clicks; the icon is passed
        // separately as the ad's media view.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeBannerAd.registerViewForInteraction(
                bannerContainer, nativeAdIconView, clickableViews);
    }
}
