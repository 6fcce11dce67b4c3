// Stand-in for Google Mobile Ads' OnInitializationCompleteListener: a stand-in listener interface.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
