// Stand-in for the ad mediation SDK (not served by any registry): what a rewarded video and an
// interstitial slot share. Loads are answered by ATSDK; a show plays the ad's callbacks at once.
package com.anythink.core.api;

import android.app.Activity;

public abstract class ATAdSlot {
    private final String placementId;
    private boolean ready;

    protected ATAdSlot(String placementId) {
        this.placementId = placementId;
    }

    protected abstract void onLoaded();

    protected abstract void onFailed(AdError error);

    protected abstract void play(ATAdInfo info);

    public void load() {
        ATSDK.answerLoad(() -> {
            ready = true;
            onLoaded();
        }, this::onFailed);
    }

    public boolean isAdReady() {
        return ready;
    }

    /** A show uses the ad up; without a ready ad it does nothing. */
    public void show(Activity activity) {
        if (ready) {
            ready = false;
            play(new ATAdInfo(placementId));
        }
    }
}
