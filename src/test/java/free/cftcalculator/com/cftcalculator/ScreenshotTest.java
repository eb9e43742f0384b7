/*
 * Checks that the send button and the scren menu item each save a PNG of the whole window under
 * Pictures/CFT Calculator, that the open action then views the newest save, and how the permission
 * result for request code 1000 is handled. setUp gives every test a freshly launched activity with
 * the feet field set, lastSaved verifies the activity's latest save, and find looks up a view by
 * its text. The last test pretends to run on Android 9, where the save is expected as a file in
 * the public Pictures folder.
 */
package free.cftcalculator.com.cftcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

/**
 * Native graphics mode makes drawing and BitmapFactory work on real pixels, so the decoded
 * screenshot has the window's true width and height.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenshotTest extends AppTest {

    main home;

    @Before
    public void setUp() throws Exception {
        home = (main) Host.launch().get();
        ((EditText) home.findViewById(R.id.height_feet)).setText("2");
    }

    /** The screenshot saved last, checked to be a PNG as large as the screen. */
    Uri lastSaved() throws Exception {
        // Only the latest save can be read here, so each save is checked right after it is made.
        Uri uri = home.screenshotManager.savedImageUri;
        try (InputStream in = home.getContentResolver().openInputStream(uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            View screen = home.getWindow().getDecorView();
            // Equal sizes show that the whole window was captured, not one view inside it.
            assertEquals(screen.getWidth(), image.getWidth());
            assertEquals(screen.getHeight(), image.getHeight());
        }
        try (Cursor row = home.getContentResolver().query(uri, new String[] {MediaStore.MediaColumns.RELATIVE_PATH}, null, null)) {
            row.moveToFirst();
            // One trailing slash is dropped before comparing, so both Pictures/CFT Calculator/ and
            // Pictures/CFT Calculator pass.
            assertEquals("Pictures/CFT Calculator", row.getString(0).replaceAll("/$", ""));
        }
        return uri;
    }

    /**
     * Searches depth-first and returns the first TextView, buttons included, whose text matches
     * exactly, or null when none does; contentEquals lets styled text match by its characters.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            View found = find(((ViewGroup) view).getChildAt(index), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sendAndMenuSaveTheScreenAndOpenTheNewest() throws Exception {
        IntentFilter viewer = new IntentFilter(Intent.ACTION_VIEW);
        viewer.addCategory(Intent.CATEGORY_DEFAULT);
        viewer.addDataType("image/*");
        ComponentName gallery = new ComponentName("org.example.gallery", "org.example.gallery.View");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(gallery);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(gallery, viewer);

        Set<Uri> saved = new HashSet<>();
        home.findViewById(R.id.send).performClick();
        saved.add(lastSaved());
        home.findViewById(R.id.send).performClick();
        saved.add(lastSaved());
        shadowOf(home).clickMenuItem(R.id.scren);
        Uri newest = lastSaved();
        saved.add(newest);
        assertEquals(3, saved.size());
        assertEquals("File save Succesfully", ShadowToast.getTextOfLatestToast());

        // Drains the intents started so far, so the next one read is the one the open click
        // starts.
        while (Host.next() != null) { }
        find(home.getWindow().getDecorView(), "open").performClick();
        Intent open = Host.next();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(newest, open.getData());
    }

    @Test
    public void permissionGrantSavesAndDenialTells() throws Exception {
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // The denial comes first, while nothing has been saved, so the null uri shows that the
        // denial saved nothing.
        home.onRequestPermissionsResult(1000, storage, new int[] {PackageManager.PERMISSION_DENIED});
        assertNull(home.screenshotManager.savedImageUri);
        assertEquals("Permission is Required", ShadowToast.getTextOfLatestToast());

        home.onRequestPermissionsResult(1000, storage, new int[] {PackageManager.PERMISSION_GRANTED});
        assertNotNull(lastSaved());
        assertEquals("Permission granted", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendBeforeAndroid10SavesOncePermissionIsGrantedInSettings() throws Exception {
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is set to Android 9 only around the click and restored in finally, so a throwing
        // click cannot leave it changed for later tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            home.findViewById(R.id.send).performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        assertEquals("screenshot successfully", ShadowToast.getTextOfLatestToast());
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "CFT Calculator");
        assertEquals(1, folder.list().length);
    }
}
