// Stand-in for the lifecycle library's process lifecycle owner: ON_START each time the count of
// started activities goes from 0 to 1.
package androidx.lifecycle;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public final class x_2 implements m_2, Application.ActivityLifecycleCallbacks {
    private static final x_2 owner = new x_2();

    private Application application;
    private i_2 lifecycle;
    private int started;

    /** The process's owner, attached to the running Application. */
    public static x_2 n() {
        Application current = ActivityThread.currentApplication();
        if (current != null && current != owner.application) {
            owner.application = current;
            owner.lifecycle = new i_2(owner);
            owner.started = 0;
            current.registerActivityLifecycleCallbacks(owner);
        }
        return owner;
    }

    @Override
    public i_2 g() {
        return lifecycle;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            lifecycle.dispatch(i_2.a_2.ON_START);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        started--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {}

    @Override
    public void onActivityStarted(Activity activity) {}

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}
}
