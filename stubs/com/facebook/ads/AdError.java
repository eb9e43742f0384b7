// Stand-in for the Audience Network SDK's AdError.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL = 1001;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
