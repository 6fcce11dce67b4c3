// Stand-in for Google Mobile Ads' LoadAdError: carries the message; the stand-in loads never fail, so none is made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** Error message. */
    public String message;
}
