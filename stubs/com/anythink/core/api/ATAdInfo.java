// Stand-in for the ad mediation SDK (not served by any registry): the ad that a callback is about.
package com.anythink.core.api;

public class ATAdInfo {
    public final String placementId;

    public ATAdInfo(String placementId) {
        this.placementId = placementId;
    }
}
