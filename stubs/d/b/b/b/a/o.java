// Stand-in for the Google Mobile Ads SDK's MobileAds entry point (no network: every request fills
// at once with a placeholder ad, unless failLoads is set).
package d.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.b.b.b.a.z.b_2;
import d.b.b.b.a.z.c_2;

public class o {
    /** Set by a test to make every ad load fail. */
    public static boolean failLoads;

    /** Initializes the SDK. */
    public static void n(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    /** Checks an argument for null. */
    public static <T> T j(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    /** Answers a load on the main thread, as the SDK does. */
    public static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
