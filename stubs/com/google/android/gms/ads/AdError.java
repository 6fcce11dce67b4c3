// Stand-in for Google Mobile Ads' AdError: only a parameter type here, since the stand-in ads never fail to show.
package com.google.android.gms.ads;

/**
 * Lacks the SDK's code, message and domain.
 */
public class AdError {
}
