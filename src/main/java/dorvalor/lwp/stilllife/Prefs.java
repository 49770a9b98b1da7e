/*
 * A preference screen stored in the shared preferences file "stilllife". It shows the entry ad on
 * open and routes back presses to AdvertiseShower. Two items are wired up: one opens an email
 * chooser to the developer and one opens a store search. isOnline reports whether there is an
 * active network connection.
 */
package dorvalor.lwp.stilllife;

import advertise.AdvertiseShower;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.Toast;

public class Prefs extends PreferenceActivity {
	AdvertiseShower advShower;

	@Override
	public void onBackPressed() {
		advShower.showAdvertiseOnBack();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before addPreferencesFromResource so the loaded preferences read and write
		// this file rather than the default one.
		getPreferenceManager().setSharedPreferencesName("stilllife");
		addPreferencesFromResource(R.xml.prefs);
        advShower = new AdvertiseShower(this);
        advShower.showAdvertiseOnEnter();

		// The keys must match those in R.xml.prefs; otherwise findPreference yields null and
		// setting the listener fails.
		Preference prfSendMail = findPreference("prfSendMail");
		prfSendMail.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				// Plain text with an empty subject and body; the chooser lets the user pick any
				// app that handles ACTION_SEND.
				final Intent i = new Intent(Intent.ACTION_SEND);
				i.setType("text/plain");
				i.putExtra(Intent.EXTRA_EMAIL, new String[] { "developer@mail.example" });
				i.putExtra(Intent.EXTRA_SUBJECT, "");
				i.putExtra(Intent.EXTRA_TEXT, "");
				try {
					startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (ActivityNotFoundException ex) {
					Toast.makeText(getApplicationContext(),"There are no email clients installed.",Toast.LENGTH_SHORT).show();
				}
				// Returning true marks the click as handled, so no default preference action
				// follows.
				return true;
			}
		});
		Preference prfGoLink = findPreference("prfGoLink");
		prfGoLink.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			public boolean onPreferenceClick(Preference preference) {
				// The market scheme only resolves when a store app is installed; otherwise
				// startActivity throws and the catch below shows a toast.
				String url="market://search?q=pub:\"Sample Studio\"";
	             Intent i = new Intent(Intent.ACTION_VIEW); 
	             i.setData(Uri.parse(url)); 
	             try {
	                 startActivity(i);
	             } catch (ActivityNotFoundException ex) {
	                 Toast.makeText(getApplicationContext(),"There is no store app installed.",Toast.LENGTH_SHORT).show();
	             }

				return true;
			}
		});
	}


    /**
     * Returns false when there is no active network (null) and true when the active one is
     * connected or connecting.
     */
    public boolean isOnline() {
        ConnectivityManager cm =  (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
