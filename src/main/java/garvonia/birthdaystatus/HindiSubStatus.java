/*
 * Displays one Hindi status message taken from the launching intent's pos extra, with one button
 * that copies it to the clipboard and another that sends it as plain text to any app handling
 * ACTION_SEND. A banner ad loads when the screen opens, becomes visible only after a successful
 * load and is destroyed with the activity. Back presses fall through to the default handling.
 */
package garvonia.birthdaystatus;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.facebook.ads.AudienceNetworkAds;

public class HindiSubStatus extends AppCompatActivity {
    TextView textView;
    ActionBar actionBar;
    ImageView copyImageView,shareImageView;
    private MaxAdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hindi_sub_status);

        actionBar = getSupportActionBar();
        // Requires a theme with an action bar, because getSupportActionBar() returns null
        // otherwise.
        actionBar.hide();
        AudienceNetworkAds.initialize(this);

        adView = findViewById(R.id.adviewHss);
        adView.setListener(new MaxAdViewAdListener() {
            @Override
            public void onAdLoaded(MaxAd ad) {
                // Reveals the banner only after a successful load; failures leave it as the layout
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

        textView = findViewById(R.id.textview3);
        Intent intent = getIntent();
        // getExtras() returns null when no extras were sent, so this screen must be started with
        // the pos extra, as HindiStatus does.
        Bundle bundle = intent.getExtras();
        textView.setText(bundle.getString("pos"));

        copyImageView = findViewById(R.id.imageview2);
        shareImageView = findViewById(R.id.imageview3);

        copyImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the current TextView contents, which hold the pos string, through the
                // text form of the clipboard API, then confirms with a short toast.
                clipboardManager.setText(textView.getText().toString());
                Toast.makeText(HindiSubStatus.this, "copy",Toast.LENGTH_SHORT).show();
            }
        });

        shareImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds an ACTION_SEND intent of type text/plain carrying the message in
                // EXTRA_TEXT, so any app that accepts plain text can receive it.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, textView.getText().toString());
                intent.setType("text/plain");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Adds nothing to the default back behaviour.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Destroys the banner before the superclass teardown.
        adView.destroy();
        super.onDestroy();
    }
}
