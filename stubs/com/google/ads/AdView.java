// Stand-in for the AdMob SDK's AdView: the ad service is not rebuilt here. This view shows
// no ad and fetches nothing; it only lets Game add a banner view to its layout and load it.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
