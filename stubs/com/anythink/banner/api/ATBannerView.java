// Stand-in for the ad mediation SDK (not served by any registry): a banner that shows a grey bar
// with the word 广告 once loaded; a tap on it stands for its close button.
package com.anythink.banner.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;

public class ATBannerView extends TextView {
    private String placementId;
    private ATBannerListener listener;

    public ATBannerView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ATSDK.answerLoad(() -> {
            ATAdInfo info = new ATAdInfo(placementId);
            setBackgroundColor(Color.DKGRAY);
            setTextColor(Color.WHITE);
            setText("广告");
            // A tap reports onBannerClose here; a tap on a real banner reports onBannerClicked.
            setOnClickListener(v -> listener.onBannerClose(info));
            listener.onBannerLoaded();
            listener.onBannerShow(info);
        }, listener::onBannerFailed);
    }
}
