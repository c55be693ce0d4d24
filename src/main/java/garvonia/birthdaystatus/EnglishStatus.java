/*
 * Shows the English status messages from a string array resource as a list under a banner ad, and
 * opens the detail screen for a tapped message. A tap sends the message text and its index to
 * EnglishSubStatus, after AdHelper has counted the tap and possibly loaded an interstitial. The
 * banner's listener reveals the view only once an ad has loaded, and the banner is destroyed with
 * the activity.
 */
package garvonia.birthdaystatus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.Arrays;

public class EnglishStatus extends AppCompatActivity {
    Adapter adapter;
    private final String TAG = EnglishStatus.class.getSimpleName();
    ListView listView;
    ArrayList<String> arrayList;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_status);
        // getSupportActionBar() returns null when the theme has no action bar, so this line
        // depends on a theme that provides one.
        getSupportActionBar().hide();
        AudienceNetworkAds.initialize(this);
        adView = findViewById(R.id.adviewEs);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The banner is made visible only here, so a failed load leaves it as the layout
                // set it.
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdHidden(MaxAd ad) {

            }

            @Override
            public void onAdClicked(MaxAd ad) {

            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {

            }

            @Override
            public void onAdDisplayFailed(MaxAd ad, MaxError error) {

            }

            @Override
            public void onAdDisplayed(MaxAd ad) {

            }

            @Override
            public void onAdCollapsed(MaxAd ad) {

            }

            @Override
            public void onAdExpanded(MaxAd ad) {

            }
        });
        adView.loadAd();

        listView = findViewById(R.id.listview);
        // Copies the resource array into one list that both the adapter and the click handler use,
        // so a clicked position indexes the same message the row shows.
        arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.eng_status)));
        adapter = new Adapter(this, arrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(EnglishStatus.this, EnglishSubStatus.class);
                intent.putExtra("pos", arrayList.get(i));
                // The index is sent as a string; EnglishSubStatus reads only the pos extra.
                intent.putExtra("itempos", "" + i);

                AdHelper.loadInterstitialAd(EnglishStatus.this);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner before the activity is torn down.
        adView.destroy();
        super.onDestroy();
    }
}
