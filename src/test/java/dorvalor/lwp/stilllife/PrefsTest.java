/*
 * Tests the settings screen. Each preference must use the "stilllife" shared preferences and
 * handle its own click by starting an intent: a mail chooser or a store search. When nothing
 * resolves the intent, a toast says so. The test also covers the network check and closing on
 * back.
 */
package dorvalor.lwp.stilllife;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.Preference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
	private final Prefs prefs = Robolectric.setupActivity(Prefs.class);

	private Intent click(String key) {
		Preference preference = prefs.findPreference(key);
		// The preference must read and write the same "stilllife" file that Prefs opens in private
		// mode.
		assertSame(prefs.getSharedPreferences("stilllife", Context.MODE_PRIVATE), preference.getSharedPreferences());
		// The listener has to return true, marking the click as handled.
		assertTrue(preference.getOnPreferenceClickListener().onPreferenceClick(preference));
		// This is the intent the click started, or null if none was started.
		return shadowOf(prefs).getNextStartedActivity();
	}

	@Test
	public void sendMailOffersTheMailApps() {
		Intent chooser = click("prfSendMail");
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[] { "developer@mail.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
	}

	@Test
	public void sendMailWithoutMailAppSaysSo() {
		// With checkActivities(true) an unresolvable intent throws, so Prefs must catch it and
		// show the toast.
		shadowOf(prefs.getApplication()).checkActivities(true);
		click("prfSendMail");
		assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void linkOpensTheStoreSearch() {
		Intent view = click("prfGoLink");
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("market://search?q=pub:\"Sample Studio\"", view.getDataString());
	}

	@Test
	public void linkWithoutStoreAppSaysSo() {
		shadowOf(prefs.getApplication()).checkActivities(true);
		click("prfGoLink");
		assertEquals("There is no store app installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void onlineOnlyWithAConnectedNetwork() {
		ConnectivityManager cm = (ConnectivityManager) prefs.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A connected Wi-Fi network counts as online. A null active network counts as offline.
		shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertTrue(prefs.isOnline());
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(prefs.isOnline());
	}

	@Test
	public void backClosesThroughTheAdShower() {
		// The back press goes through the AdvertiseShower stub, which finishes the screen.
		prefs.onBackPressed();
		assertTrue(prefs.isFinishing());
	}
}
