// Stand-in for the ad SDK's full-screen content callback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {}

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError error) {}

    /** The ad showed. */
    public void onAdShowedFullScreenContent() {}
}
