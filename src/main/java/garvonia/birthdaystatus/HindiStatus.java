/*
 * Lists the Hindi status messages from the status_item array resource under a banner ad and opens
 * HindiSubStatus for the tapped message. Each tap first goes through AdHelper's shared counter,
 * which may load an interstitial, and then starts the detail screen with the message text and its
 * index. The banner becomes visible only after a successful load and is destroyed with the
 * activity.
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

public class HindiStatus extends AppCompatActivity {
    ListView listView;
    ArrayList<String> arrayList;
    Adapter adapter;
    private MaxAdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_status);
        // Hiding depends on the theme supplying an action bar, since getSupportActionBar() returns
        // null without one.
        getSupportActionBar().hide();
        // Initializes the Audience Network SDK each time this activity is created, before the
        // banner loads.
        AudienceNetworkAds.initialize(this);

        adView = findViewById(R.id.adviewHs);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // The only place the banner is shown, so it appears only after an ad has actually
                // loaded.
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
        // The adapter and the click handler share this list, so a clicked position i maps to the
        // message shown in that row.
        arrayList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.status_item)));
        adapter = new Adapter(this, arrayList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(HindiStatus.this, HindiSubStatus.class);
                intent.putExtra("pos", arrayList.get(i));
                // The index travels as a string, and HindiSubStatus reads only pos.
                intent.putExtra("itempos", "" + i);
                // Counts the tap before launching, so on every third tap across both lists an
                // interstitial is loaded and shown over the new screen once ready.
                AdHelper.loadInterstitialAd(HindiStatus.this);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Frees the banner before the activity is destroyed.
        adView.destroy();
        super.onDestroy();
    }
}
