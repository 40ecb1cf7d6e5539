// Stand-in for the ad mediation SDK (not served by any registry): why a load or a show failed.
package com.anythink.core.api;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getFullErrorInfo() {
        return message;
    }
}
