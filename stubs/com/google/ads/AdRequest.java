// Stand-in for the AdMob SDK's AdRequest: the ad service is not rebuilt here, so a request
// only carries its settings and is never sent.
package com.google.ads;

public class AdRequest {

	public void setTesting(boolean testing) {
	}
}
