// Stand-in for the ad SDK's listener: the stand-in ads never call it.
package com.google.android.gms.ads;

public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
