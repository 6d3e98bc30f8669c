// Stand-in for the ad SDK's entry point; ads are not served here.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Initializes the SDK and hands the listener its status. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls the listener at once, unlike the SDK.
        listener.onInitializationComplete(new InitializationStatus() {});
    }
}
