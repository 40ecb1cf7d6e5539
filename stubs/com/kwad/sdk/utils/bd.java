// Stand-in for the helper of an ad SDK (not served by any registry) that runs code on the main thread.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class bd {
    /** Runs the task on the main thread: at once when called there, else posted to it. */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
