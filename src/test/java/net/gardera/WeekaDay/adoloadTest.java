package net.gardera.WeekaDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.google.android.gms.ads.AdActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class adoloadTest {
    private adoload app;

    @Before
    public void resetStatics() {
        // These statics outlive a test, so each test starts counting sessions from zero with ads
        // enabled.
        adoload.sessionCount = 0;
        adoload.adShowDisabled = false;
        adoload.useTestAds = false;
        // Robolectric creates the application class the manifest names; this cast holds only while
        // that class is adoload.
        app = (adoload) RuntimeEnvironment.getApplication();
        // Robolectric creates no provider of the manifest: start the process lifecycle as Android does.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
    }

    /** The process lifecycle outlives the test: each test stops its activities, and here drops its observer. */
    @After
    public void stopObserving() {
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(app);
    }

    /** Brings the app to the foreground with a started Act, and runs what it posted. */
    private ActivityController<Act> foreground() {
        // No resume is needed, because the process lifecycle reaches started with the first
        // started activity.
        ActivityController<Act> act = Robolectric.buildActivity(Act.class).create().start();
        // This runs work posted to the main looper, such as the ad load's callback.
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    /** The activity that the last move to the foreground started, or null. */
    private String started() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // This is null when nothing was started since the last call, since each read takes the
        // intent off the list.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void startRegistersTheCallbacksAndCreatesTheAdManager() {
        assertNotNull(app.adManager);
        ActivityController<Act> act = foreground();
        assertSame(act.get(), app.currentActivity);
        act.stop();
    }

    @Test
    public void theAdLoadsAfterFiveSessionsShowsOverActAndIsReplacedOnceDismissed() {
        // Six moves to the foreground start nothing; the seventh starts AdActivity.
        for (int session = 1; session <= 6; session++) {
            foreground().stop();
            assertNull("session " + session, started());
        }
        ActivityController<Act> act = foreground();
        assertEquals(AdActivity.class.getName(), started());

        // Set up over Act, the ad must not become currentActivity.
        ActivityController<AdActivity> ad = Robolectric.buildActivity(AdActivity.class).setup();
        assertSame(act.get(), app.currentActivity);
        // Destroying the ad activity calls the dismissal callback, which must lead to a new ad for
        // the next foreground.
        ad.pause().stop().destroy();
        // The process lifecycle counts a pause only after 700 ms without a resumed activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        act.stop();

        act = foreground();
        assertEquals(AdActivity.class.getName(), started());
        act.stop();
    }
}
