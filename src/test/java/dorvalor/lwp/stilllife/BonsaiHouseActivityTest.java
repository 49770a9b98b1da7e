/*
 * Checks the launcher screen under Robolectric. For CIS locales it loads a local HTML ad page
 * chosen by orientation; elsewhere it shows the banner view. The Set button opens the
 * live-wallpaper chooser and closes the screen, or shows an error when nothing handles the
 * chooser. Rate and back go through the AdvertiseShower stub.
 */
package dorvalor.lwp.stilllife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.view.View;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BonsaiHouseActivityTest {
	private final BonsaiHouseActivity activity = Robolectric.setupActivity(BonsaiHouseActivity.class);

	private WebView webView() {
		return activity.findViewById(R.id.webView);
	}

	private String webAd() {
		return shadowOf(webView()).getLastLoadedUrl();
	}

	/**
	 * The qualifiers set locale and orientation. The AdvertiseShower stub answers its country and
	 * portrait checks from exactly these.
	 */
	@Test
	@Config(qualifiers = "ru-rRU-port")
	public void webAdInPortraitForCisCountries() {
		assertEquals(View.VISIBLE, webView().getVisibility());
		assertEquals("file:///android_asset/marketgid_phone.html", webAd());
		assertEquals(View.GONE, activity.findViewById(R.id.inmobiBanner).getVisibility());
	}

	@Test
	@Config(qualifiers = "ru-rRU-land")
	public void webAdInLandscapeForCisCountries() {
		assertEquals("file:///android_asset/marketgid_tablet.html", webAd());
	}

	@Test
	@Config(qualifiers = "en-rUS")
	public void bannerElsewhere() {
		assertEquals(View.GONE, webView().getVisibility());
		// Outside the CIS nothing is loaded into the WebView, so the shadow has no last URL.
		assertNull(webAd());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.inmobiBanner).getVisibility());
	}

	/**
	 * Without checkActivities Robolectric accepts any started intent, so the chooser launch
	 * succeeds.
	 */
	@Test
	public void setWallpaperOpensTheChooserAndCloses() {
		activity.findViewById(R.id.buttonSet).performClick();
		assertEquals(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals("Choose Still Life from the list.", ShadowToast.getTextOfLatestToast());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void setWallpaperWithoutChooserShowsTheErrorAndStays() {
		// checkActivities(true) makes startActivity throw when no activity resolves the intent,
		// which drives the error path.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.findViewById(R.id.buttonSet).performClick();
		assertEquals(activity.getString(R.string.setup_err), ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void rateHandsToTheAdShower() {
		// Counting before the click keeps out any entries logged while the activity was set up.
		int shown = ShadowLog.getLogsForTag("AdvertiseShower").size();
		activity.findViewById(R.id.buttonRate).performClick();
		assertEquals(shown + 1, ShadowLog.getLogsForTag("AdvertiseShower").size());
	}

	@Test
	public void backClosesThroughTheAdShower() {
		// The AdvertiseShower stub's showAdvertiseOnBack finishes the activity.
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
