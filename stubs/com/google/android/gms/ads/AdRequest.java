/*
 * Stand-in for play-services-ads-api (com.google.android.gms.ads), which no registry serves here:
 * an ad request, built with AdRequest.Builder; it carries nothing.
 */
package com.google.android.gms.ads;

public class AdRequest {

    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
