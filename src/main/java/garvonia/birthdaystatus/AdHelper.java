/*
 * Counts item taps across the app and, on every third call, builds a new interstitial ad, loads it
 * and shows it as soon as it has loaded. The counter and the ad reference are static, so taps in
 * the English and Hindi lists feed one shared count.
 */
package garvonia.birthdaystatus;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

public class AdHelper {
    private static MaxInterstitialAd mInterstitialAd;
    private static String TAG = "AdHelper";
    public static int interstitialCount = 0;

    public static void loadInterstitialAd(Activity activity) {
        // With the interval at 2 and the count starting at 0, calls one and two raise it to 1 and
        // 2, and call three matches, loads an ad and resets the count to 0.
        if (interstitialCount == Content.INTERSTITIAL_INTERVAL) {
            mInterstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", activity);
            mInterstitialAd.setListener(new MaxAdListener() {
                @Override
                public void onAdLoaded(MaxAd maxAd) {
                    mInterstitialAd.showAd();
                }

                @Override
                public void onAdLoadFailed(String s, MaxError maxError) {
                    // A failed load, or a failed display, starts another load on the same ad
                    // object.
                    mInterstitialAd.loadAd();
                }

                @Override
                public void onAdDisplayed(MaxAd maxAd) {

                }

                @Override
                public void onAdHidden(MaxAd maxAd) {

                }

                @Override
                public void onAdClicked(MaxAd maxAd) {

                }

                @Override
                public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
                    mInterstitialAd.loadAd();
                }
            });
            mInterstitialAd.loadAd();
            interstitialCount = 0;
        } else {
            interstitialCount++;
        }
    }
}
