// Stand-in for AppLovin MAX, which cannot run here: reaches no ad network (see README).
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

/** A banner that loads a blank ad at once. */
public class MaxAdView extends FrameLayout {
    private MaxAdViewAdListener listener;

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub calls `onAdLoaded` at once on the calling thread and never reports a failure. The
     * AppLovin banner requests an ad over the network and calls back later.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoaded(new MaxAd() {
            });
        }
    }

    /** Drops the listener, so a destroyed banner no longer calls back into its screen. */
    public void destroy() {
        listener = null;
    }
}
