// Stand-in for the ad SDK's full-screen ad activity; it shows nothing.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
    /** The full-screen callback of the ad being shown, told when this activity goes. */
    public static FullScreenContentCallback callback;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FullScreenContentCallback dismissed = callback;
        callback = null;
        if (dismissed != null) {
            dismissed.onAdDismissedFullScreenContent();
        }
    }
}
