/*
 * Shows the rate layout with ads handled by AdvertiseShower, plus a web view filled from a bundled
 * HTML page only when isSNG_Country returns true. In that case the inmobiBanner view is hidden, so
 * one of the two areas is shown. One button opens the system live wallpaper chooser with a hint
 * toast and then closes this screen; the other replays the entry ad routine. advShower must exist
 * before showMarketgid or onBackPressed runs, so onCreate builds it first.
 */
package dorvalor.lwp.stilllife;

import advertise.AdvertiseShower;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.Toast;

public class BonsaiHouseActivity extends Activity {

	@Override
	public void onBackPressed() {
		// Does not call super.onBackPressed, so whether the screen closes depends on what
		// showAdvertiseOnBack does.
		advShower.showAdvertiseOnBack();
	}

	/**
	 * Reads advShower, so it is only safe to call after onCreate has built it.
	 */
	public void showMarketgid()
    {		
		   final WebView myWebView = findViewById(R.id.webView);
		   myWebView.setVerticalScrollBarEnabled(false);
        myWebView.setHorizontalScrollBarEnabled(false);
        myWebView.getSettings().setJavaScriptEnabled(true);

		// Portrait mode picks the phone page and any other orientation the tablet page; when the
		// check is false, GONE hides the view and takes it out of the layout.
		if (advShower.isSNG_Country(this))
		{
			try {
				  myWebView.setVisibility(View.VISIBLE);
				  if (advShower.isPortraitMode(this))
					  { myWebView.loadUrl("file:///android_asset/marketgid_phone.html"); }
				  else 
					  { myWebView.loadUrl("file:///android_asset/marketgid_tablet.html");}
				} catch (Exception e)  {}
		}
		else myWebView.setVisibility(View.GONE);
    }
	
	    AdvertiseShower advShower;
		@Override
		protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.rate);
		advShower= new AdvertiseShower(this);
		advShower.setAdNetworkError(6);
		boolean showWebadvertise=advShower.isSNG_Country(this);
		// Re-uses the same check as showMarketgid, so the banner is hidden exactly when the web
		// page is shown.
		if (showWebadvertise) {findViewById(R.id.inmobiBanner).setVisibility(View.GONE); }
		showMarketgid();
		advShower.showAdvertiseOnEnter();
		
		
		Button btnSetup = findViewById(R.id.buttonSet);
		btnSetup.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					Intent intent = new Intent();
					// The toast tells the user which entry to pick in the chooser; finish then
					// closes this screen. If startActivity throws, the catch shows setup_err and
					// the screen stays open.
					intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
					startActivity(intent);
					Toast.makeText( getApplicationContext(),
							getString(R.string.choose)+" "+getString(R.string.app_name)+" "+getString(R.string.fromlist),
							Toast.LENGTH_LONG).show();
					
					finish();
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
											getString(R.string.setup_err),
									Toast.LENGTH_LONG).show();
				}
			}
		});	
		
		Button buttonRate = findViewById(R.id.buttonRate);
		buttonRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Runs the same entry routine that onCreate already ran.
				advShower.showAdvertiseOnEnter();	 
			}
		});	
	}

}
