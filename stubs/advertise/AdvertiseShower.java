/*
 * Stand-in for the advertising library: no ad network is reached here. It keeps the calls the
 * app makes working: the country and orientation checks answer from the device, an ad on enter
 * is only logged, and back hands control back by finishing the screen.
 */
package advertise;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

public class AdvertiseShower {
	private static final List<String> SNG_COUNTRIES = Arrays.asList(
			"RU", "UA", "BY", "KZ", "AM", "AZ", "GE", "KG", "MD", "TJ", "TM", "UZ");

	private final Activity activity;
	private int adNetworkError;

	public AdvertiseShower(Activity activity) {
		this.activity = activity;
	}

	public void setAdNetworkError(int adNetworkError) {
		this.adNetworkError = adNetworkError;
	}

	public boolean isSNG_Country(Context context) {
		return SNG_COUNTRIES.contains(context.getResources().getConfiguration().locale.getCountry());
	}

	public boolean isPortraitMode(Context context) {
		return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
	}

	public void showAdvertiseOnEnter() {
		Log.i("AdvertiseShower", "an ad would show here (ad network error " + adNetworkError + ")");
	}

	public void showAdvertiseOnBack() {
		activity.finish();
	}
}
