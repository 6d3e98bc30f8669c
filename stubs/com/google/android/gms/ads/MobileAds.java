// Stand-in for the ad SDK's entry point; ads are not served here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** Initializes the SDK and hands the listener its status. */
    public static void b(Context context, u0.c_2 listener) {
        listener.a(new u0.b_2());
    }
}
