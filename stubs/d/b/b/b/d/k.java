// Stand-in for the Google Mobile Ads SDK's internal logger.
package d.b.b.b.d;

import android.util.Log;

public class k {
    public static void I2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
