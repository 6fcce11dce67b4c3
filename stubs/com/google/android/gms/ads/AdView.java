// Stand-in for Google Mobile Ads' banner AdView: a blank view from the layout that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner ad: nothing is loaded or drawn, only logged. */
    public void loadAd(AdRequest request) {
        // The SDK fetches and draws a banner.
        Log.i("AdsStandIn", "banner loadAd (stand-in, nothing shown) view id " + getId());
    }
}
