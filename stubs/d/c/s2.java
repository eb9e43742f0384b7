// Stand-in for the push-notification SDK (its push service is not rebuilt): keeps what the app
// sets, and hands an opened notification or an in-app message click to the app's handler, as the
// service does.
package d.c;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class s2 {
    public static Context context;
    public static String appId;
    /** The app's setting W. */
    public static boolean w;
    public static s notificationOpenedHandler;
    public static u inAppMessageClickHandler;
    public static final Map<String, Object> triggers = new HashMap<>();

    /** Starts the SDK in the app's context. */
    public static void A(Context c) {
        context = c;
    }

    /** Sets the app id. */
    public static void P(String id) {
        appId = id;
    }

    public static void W(boolean value) {
        w = value;
    }

    /** Sets the handler of in-app message clicks. */
    public static void S(u handler) {
        inAppMessageClickHandler = handler;
    }

    /** Sets the handler of opened notifications. */
    public static void Q(s handler) {
        notificationOpenedHandler = handler;
    }

    /** Sets an in-app message trigger. */
    public static void d(String key, Object value) {
        triggers.put(key, value);
    }

    /** The user opened a notification with a launch url and additional data (JSON). */
    public static void openNotification(String url, String data) {
        if (notificationOpenedHandler != null) {
            notificationOpenedHandler.openSplash(url, data);
        }
    }

    /** The user tapped an in-app message's action with a url and additional data (JSON). */
    public static void clickInAppMessage(String url, String data) {
        if (inAppMessageClickHandler != null) {
            inAppMessageClickHandler.openSplash(url, data);
        }
    }

    /** Handles opened notifications. */
    public interface s {
        void openSplash(String url, String data);
    }

    /** Handles in-app message clicks. */
    public interface u {
        void openSplash(String url, String data);
    }
}
