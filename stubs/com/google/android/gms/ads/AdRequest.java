// Stand-in for Google Mobile Ads' AdRequest and its Builder: a stand-in request that carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /**
     * The Builder has no build() here.
     */
    public AdRequest(AdRequest.Builder builder) {
    }

    /** Builder for the request. */
    public static class Builder {
    }
}
