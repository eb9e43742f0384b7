// Part of the Audience Network SDK stand-in: what its ads share. A load is answered on the main
// thread with a placeholder ad, or an error when loads are made to fail.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class AdBase implements Ad {
    public final Context context;
    public final String placementId;
    public AdListener listener;
    public boolean loaded, destroyed;

    public AdBase(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    public void loadAd(LoadConfig config) {
        listener = config.listener;
        // No network request is made: the answer comes on a later main-thread turn and fails with
        // NO_FILL only when failLoads is set.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) {
                    return;
                }
                loaded = !AudienceNetworkAds.failLoads;
                if (loaded) {
                    listener.onAdLoaded(AdBase.this);
                } else {
                    listener.onError(AdBase.this, new AdError(AdError.NO_FILL, "No fill"));
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }

    public static class LoadConfig {
        public final AdListener listener;

        public LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        public AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
