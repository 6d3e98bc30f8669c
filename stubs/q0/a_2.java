// Stand-in for the ad SDK's app-open ad; it loads at once and shows an empty AdActivity.
package q0;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdActivity;

public class a_2 {
    public abstract static class a_3 {
        public abstract void b(a_2 ad);

        public abstract void a(o0.m_2 error);
    }

    private o0.l_2 callback;

    /** Loads an ad; the callback gets it on the main looper. */
    public static void b(Context context, String adUnitId, o0.g_2 request, a_3 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new a_2()));
    }

    public void c(o0.l_2 callback) {
        this.callback = callback;
    }

    /** Shows the ad over the activity. */
    public void d(Activity activity) {
        AdActivity.callback = callback;
        activity.startActivity(new Intent(activity, AdActivity.class));
        if (callback != null) {
            callback.e();
        }
    }
}
