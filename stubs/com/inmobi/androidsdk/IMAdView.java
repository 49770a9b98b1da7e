/*
 * Stand-in for the banner ad view: a plain View that the layout inflates; no ad is loaded.
 */
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {
	public IMAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
