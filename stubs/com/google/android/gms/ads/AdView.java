// Stand-in for the ads SDK's banner AdView: takes no space and shows nothing; loadAd(request)
// records the last banner request.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    /** The last request given to loadAd(); null until a banner was requested. */
    public AdRequest lastRequest;
    public int requestCount;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** loadAd: remembers the request; no banner is drawn. */
    public void loadAd(AdRequest request) {
        lastRequest = request;
        requestCount++;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(0, widthMeasureSpec), resolveSize(0, heightMeasureSpec));
    }
}
