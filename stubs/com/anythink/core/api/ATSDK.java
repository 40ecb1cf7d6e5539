// Stand-in for the ad mediation SDK (not served by any registry): no network and no real ads.
package com.anythink.core.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** The SDK's start-up, and the answer to every ad load. */
public class ATSDK {
    private static boolean initialised;

    public static void init(Context context, String appId, String appKey) {
        // Context, app id and key are ignored here, unlike the real start-up.
        initialised = true;
    }

    /** Answers a load on the main thread: loaded once the SDK is initialised, else failed. */
    public static void answerLoad(final Runnable loaded, final Consumer<AdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (initialised) {
                loaded.run();
            } else {
                failed.accept(new AdError("ad SDK not initialised"));
            }
        });
    }
}
