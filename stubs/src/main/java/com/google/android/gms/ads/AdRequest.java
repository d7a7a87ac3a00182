// Stand-in for the Google Mobile Ads SDK: an ad request (carries nothing; no network is used).
package com.google.android.gms.ads;

public class AdRequest {

    /** Code of a refused request, such as one without an ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
