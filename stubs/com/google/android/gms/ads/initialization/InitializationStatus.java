// Stand-in for Google Mobile Ads' InitializationStatus: an empty stand-in.
package com.google.android.gms.ads.initialization;

/**
 * A class here, while the SDK's is an interface.
 */
public class InitializationStatus {
}
