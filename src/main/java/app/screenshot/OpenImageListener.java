/*
 * Click handler that opens a saved PNG in another app's viewer. It uses a FileProvider content URI
 * on Android 7.0 and later, and a plain file URI before that.
 */
package app.screenshot;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class OpenImageListener implements View.OnClickListener {
    public final ScreenshotManager manager;
    public final File imageFile;

    public OpenImageListener(ScreenshotManager manager,File imageFile) {
        this.manager = manager;
        this.imageFile = imageFile;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.a(manager.context.getApplicationContext(),
                    manager.context.getPackageName() + ".fileprovider").b(imageFile);
            intent.setDataAndType(uri, "image/png");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            Uri uri = Uri.fromFile(imageFile);
            intent.setDataAndType(uri, "image/png");
        }
        // If no installed app can view image/png, the tap does nothing instead of throwing
        // ActivityNotFoundException.
        if (intent.resolveActivity(manager.context.getPackageManager()) != null) {
            manager.context.startActivity(intent);
        }
    }
}
