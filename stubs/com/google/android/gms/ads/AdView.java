// Stand-in for Google Mobile Ads' banner AdView: a stand-in blank view that shows no ad and takes no room unless the layout gives it a size.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    private static final String TAG = "AdsStandIn";

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Loads a banner ad: nothing is loaded or drawn, only logged. */
    public void a(c.e.b.c.a.f_2 request) {
        Log.i(TAG, "banner loadAd (stand-in, nothing shown) view id " + getId());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Blank: wrap_content gives 0, fixed or match_parent sizes are honoured.
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
