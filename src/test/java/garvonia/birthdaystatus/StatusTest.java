/*
 * Robolectric tests for the two status list screens and their detail screens: row text, the tap
 * that opens a status, copy, share, the interstitial counter and the banners. Each screen is
 * started through the manifest's launcher filter, so `launch` fails for a screen that is not a
 * launcher entry. `open` chains `launch` and `tap` and then builds whatever activity the tap asked
 * for. Interstitial state in `AdHelper` is static and shared by both lists, so the counter test
 * resets it first.
 */
package garvonia.birthdaystatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.applovin.mediation.ads.MaxAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StatusTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the screen as the home screen would: through the manifest's launcher filter. */
    private Activity launch(Class<? extends Activity> screen) {
        // `setPackage` limits the query to this app's activities. If no entry's class name matches
        // the screen, the loop ends and the `AssertionError` reports the missing filter.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        for (ResolveInfo info : app.getPackageManager().queryIntentActivities(main, 0)) {
            if (info.activityInfo.name.equals(screen.getName())) {
                // The screen is given the same `main` intent the home screen would send. `setup()`
                // takes it through create, start and resume before it is returned.
                return Robolectric.buildActivity(screen, main.setClassName(app, info.activityInfo.name)).setup().get();
            }
        }
        throw new AssertionError(screen.getName() + " has no launcher filter");
    }

    /** Taps a row of a list screen and returns the intent it starts. */
    private Intent tap(Activity list, int row) {
        ListView listView = list.findViewById(R.id.listview);
        // The clicked view passed is null. This only works while the screen's item listener reads
        // the position or id rather than the view.
        listView.performItemClick(null, row, row);
        // This takes the next recorded started intent off the queue. It is null if the tap started
        // nothing, which would make `open` fail on `getComponent()`.
        return shadowOf(list).getNextStartedActivity();
    }

    /** Opens the detail screen of one row, as a tap on that row of the list does. */
    private Activity open(Class<? extends Activity> list, int row) throws Exception {
        Intent intent = tap(launch(list), row);
        // The detail class comes from the component the list chose, not from the test.
        // `asSubclass` throws if that class is not an `Activity`.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void assertRows(Class<? extends Activity> screen, int statuses) {
        ListView listView = launch(screen).findViewById(R.id.listview);
        // `statuses` is an array resource. The adapter must hold exactly its entries, in the same
        // order.
        String[] expected = app.getResources().getStringArray(statuses);
        assertEquals(expected.length, listView.getAdapter().getCount());
        for (int i = 0; i < expected.length; i++) {
            // A null `convertView` forces a fresh row, and the cast requires every row to be a
            // `TextView`.
            TextView row = (TextView) listView.getAdapter().getView(i, null, listView);
            assertEquals(expected[i], row.getText().toString());
        }
    }

    @Test
    public void launchEnglishStatusListsEngStatus() {
        assertRows(EnglishStatus.class, R.array.eng_status);
    }

    @Test
    public void launchHindiStatusListsStatusItem() {
        assertRows(HindiStatus.class, R.array.status_item);
    }

    @Test
    public void tappingARowOpensItsStatus() throws Exception {
        // Each list screen is paired with the detail screen a tap must open.
        Class<?>[][] screens = {{EnglishStatus.class, EnglishSubStatus.class}, {HindiStatus.class, HindiSubStatus.class}};
        for (Class<?>[] pair : screens) {
            Activity list = launch(pair[0].asSubclass(Activity.class));
            Intent intent = tap(list, 1);
            // For row 1, `pos` must carry the row's text and `itempos` the index as the string
            // "1".
            String text = ((ListView) list.findViewById(R.id.listview)).getAdapter().getItem(1).toString();
            assertEquals(pair[1].getName(), intent.getComponent().getClassName());
            assertEquals(text, intent.getStringExtra("pos"));
            assertEquals("1", intent.getStringExtra("itempos"));
            // The detail screen is built from the very intent the list sent, so `textview3` must
            // show the text that arrived as `pos`.
            Activity detail = Robolectric.buildActivity(pair[1].asSubclass(Activity.class), intent).setup().get();
            assertEquals(text, ((TextView) detail.findViewById(R.id.textview3)).getText().toString());
        }
    }

    @Test
    public void copyPutsTheShownStatusOnTheClipboard() throws Exception {
        for (Class<? extends Activity> list : List.of(EnglishStatus.class, HindiStatus.class)) {
            Activity detail = open(list, 2);
            detail.findViewById(R.id.imageview2).performClick();
            ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals(((TextView) detail.findViewById(R.id.textview3)).getText().toString(), clipboard.getText().toString());
            // The copy click must also raise a toast whose text is exactly "copy".
            assertEquals("copy", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareSendsTheShownStatusAsPlainText() throws Exception {
        for (Class<? extends Activity> list : List.of(EnglishStatus.class, HindiStatus.class)) {
            Activity detail = open(list, 0);
            detail.findViewById(R.id.imageview3).performClick();
            Intent sent = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals("text/plain", sent.getType());
            // The shared text must equal what `textview3` shows, sent as plain text in
            // `EXTRA_TEXT`.
            assertEquals(((TextView) detail.findViewById(R.id.textview3)).getText().toString(), sent.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void everyThirdTapOnEitherListLoadsAnInterstitial() throws Exception {
        // `mInterstitialAd` is private and static, so it is read through reflection with `null` as
        // the instance.
        Field interstitial = AdHelper.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        Activity english = launch(EnglishStatus.class);
        Activity hindi = launch(HindiStatus.class);
        // The reset comes after both launches, so launching does not count. One tap on English
        // gives 1 and one on Hindi gives 2, with the ad unchanged. The third tap, on either list,
        // sets the count back to 0 and replaces the stored ad.
        AdHelper.interstitialCount = 0;
        Object before = interstitial.get(null);
        tap(english, 0);
        tap(hindi, 0);
        assertEquals(2, AdHelper.interstitialCount);
        assertSame(before, interstitial.get(null));
        tap(english, 1);
        assertEquals(0, AdHelper.interstitialCount);
        assertNotSame(before, interstitial.get(null));
    }

    @Test
    public void everyScreenShowsItsBannerOnceLoadedAndReleasesItWhenLeft() throws Exception {
        // There are four screens, each paired by index with its own banner id in `banners`.
        Activity[] screens = {launch(EnglishStatus.class), launch(HindiStatus.class), open(EnglishStatus.class, 0), open(HindiStatus.class, 0)};
        int[] banners = {R.id.adviewEs, R.id.adviewHs, R.id.adviewEss, R.id.adviewHss};
        for (int i = 0; i < screens.length; i++) {
            MaxAdView banner = screens[i].findViewById(banners[i]);
            // The stub banner reports a load as soon as `loadAd` is called, so visibility here
            // shows that each screen makes its banner visible on that callback.
            assertEquals(View.VISIBLE, banner.getVisibility());
            // After `onDestroy`, the banner is hidden by hand and loaded again. It stays `GONE`
            // only if leaving the screen dropped the banner's listener, because a live listener
            // would show it again.
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(screens[i]);
            banner.setVisibility(View.GONE);
            banner.loadAd();
            // The message names the screen, so a failure shows which of the four kept its
            // listener.
            assertEquals(screens[i].getClass().getName(), View.GONE, banner.getVisibility());
        }
    }
}
