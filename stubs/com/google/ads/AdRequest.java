// Stand-in for the AdMob SDK's AdRequest: the ad service is not rebuilt here, so a request
// is never sent and its test setting changes nothing.
package com.google.ads;

public class AdRequest {

	public void setTesting(boolean testing) {
	}
}
