// Stand-in for Play Core's AppUpdateManager: no update is available, unless a test makes one.
package d.b.b.d.a.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import d.b.b.d.a.h.o;

public class b_2 {
    /** Set by a test to offer an update. */
    public static boolean updateAvailable;

    /** The update info task. */
    public o<a> a() {
        return new o<>(new a(updateAvailable ? a.UPDATE_AVAILABLE : a.UPDATE_NOT_AVAILABLE));
    }

    /** Starts the update flow for a result; false when that update cannot start. */
    public boolean b(a info, int updateType, Activity activity, int requestCode) {
        if (!info.b(updateType)) {
            return false;
        }
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }
}
