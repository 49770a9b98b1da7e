/*
 * Runs the app under Robolectric as a console demo. It prints the launcher's view tree and presses
 * Set. It clicks each top-level preference and prints what each one starts. Then it plays the
 * wallpaper on a 480x800 HostSurface for one simulated second and prints every posted frame.
 */
package dorvalor.lwp.stilllife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Looper;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.service.wallpaper.WallpaperService;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Starts the app with Robolectric as its Android and prints what it shows: mvn -B test -Dtest=Start */
@RunWith(RobolectricTestRunner.class)
public class Start {

	/**
	 * Prints depth first, indenting two spaces per level. It quotes a TextView's text and marks
	 * any view not VISIBLE, whether INVISIBLE or GONE, as hidden.
	 */
	private static void print(View view, String indent) {
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		System.out.println(indent + view.getClass().getSimpleName() + text
				+ (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
		}
	}

	private static void started(Activity activity, String what) {
		// getNextStartedActivity takes the intent off the queue, so each print shows only what the
		// last action started, or null.
		System.out.println(what + " starts " + shadowOf(activity).getNextStartedActivity() + ", closed: " + activity.isFinishing());
	}

	@Test
	public void start() {
		BonsaiHouseActivity house = Robolectric.setupActivity(BonsaiHouseActivity.class);
		System.out.println("== Launcher screen");
		print(house.findViewById(android.R.id.content), "");
		house.findViewById(R.id.buttonSet).performClick();
		started(house, "Set wallpaper");
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

		Prefs prefs = Robolectric.setupActivity(Prefs.class);
		System.out.println("== Settings screen");
		PreferenceScreen screen = prefs.getPreferenceScreen();
		for (int i = 0; i < screen.getPreferenceCount(); i++) {
			Preference preference = screen.getPreference(i);
			System.out.println(preference.getKey() + " \"" + preference.getTitle() + "\"");
			// Clicking each preference in turn lets started() report that preference's own intent.
			preference.getOnPreferenceClickListener().onPreferenceClick(preference);
			started(prefs, preference.getKey());
		}

		System.out.println("== Wallpaper on a 480x800 surface, 1 s");
		WallpaperService.Engine engine = Robolectric.setupService(BonsaiWallpaper.class).onCreateEngine();
		HostSurface surface = new HostSurface(480, 800);
		engine.onSurfaceCreated(surface);
		engine.onSurfaceChanged(surface, PixelFormat.RGBA_8888, 480, 800);
		engine.onVisibilityChanged(true);
		// Idling the main looper for a second runs each queued drawRunner at its delay. At 100 ms
		// that is about ten frames after the two drawn at once.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		for (String frame : surface.posted) System.out.println(frame);
	}
}
