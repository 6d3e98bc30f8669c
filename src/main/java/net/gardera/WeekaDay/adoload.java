package net.gardera.WeekaDay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.Date;

/**
 * Application that tracks the started activity and shows an app open ad when the process comes to
 * the foreground.
 */
public class adoload extends Application implements Application.ActivityLifecycleCallbacks, androidx.lifecycle.LifecycleObserver {

    Activity currentActivity;
    static boolean useTestAds;

    AppOpenAdManager adManager;
    static String adUnitId = "ca-app-pub-0000000000000000/0000000000";

    static int sessionCount;

    // when set, a loaded app open ad is not shown
    static boolean adShowDisabled;


    @Override
    public void onCreate() {
        super.onCreate();

        this.registerActivityLifecycleCallbacks(this);
        // Ad SDK initialization runs on its own thread so onCreate does not wait for it.
        Thread t = new Thread(() -> adoload.this.initializeAds());
        t.start();

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adManager = new AppOpenAdManager();
    }

    @OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        // Each move to the foreground counts one session. Show the ad (if available).
        sessionCount++;
        adManager.showAdIfAvailable(currentActivity);
    }

    @Override
    public void onActivityStopped(Activity a) {}

    @Override
    public void onActivityStarted(Activity a) {
        // While an ad is showing, newly started activities do not replace currentActivity.
        if (!this.adManager.isShowingAd) {
            currentActivity = a;
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle b) {}

    @Override
    public void onActivityDestroyed(Activity a) {}

    @Override
    public void onActivityPaused(Activity a) {}

    @Override
    public void onActivityResumed(Activity a) {}

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle b) {}


    private static class AppOpenAdManager {

        // Keep track of the loaded app open ad in memory.
        AppOpenAd appOpenAd = null;
        boolean isLoading = false;
        boolean isShowingAd = false;

        // Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
        long loadTime = 0;

        public AppOpenAdManager() {}

        /** Check if ad was loaded less than n hours ago. */
        boolean wasLoadedWithin(long numHours) {
            // If nothing has loaded, loadTime is 0, the difference is huge and the check fails.
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // For example, 4 hours is 14,400,000 ms.
            return (dateDifference < (numMilliSecondsPerHour * numHours));
        }

        /** Check if ad exists and can be shown. */
        public boolean isAdAvailable() {
            // A loaded ad counts as expired 4 hours after loadTime.
            return appOpenAd != null && wasLoadedWithin(4);
        }

        private void showAdIfAvailable(final Activity activity) {
            showAd(activity, () -> {});
        }

        public void loadAd(Context context) {
            // Do not load ad if there is an unused ad or one is already loading.
            if (sessionCount > 5 && !isLoading && !isAdAvailable()) {

                if (useTestAds) {
                    // This replaces the static unit id, so every later load uses it too.
                    adoload.adUnitId = "ca-app-pub-3940256099942544/9257395921";
                }

                // Set before the asynchronous request so repeated calls start no second load. Both
                // callbacks clear it.
                isLoading = true;
                AppOpenAd.load(
                        context,
                        adUnitId,
                        new AdRequest.Builder().build(),
                        new AppOpenAd.AppOpenAdLoadCallback() {
                            @Override
                            public void onAdLoaded(AppOpenAd ad) {
                                appOpenAd = ad;
                                isLoading = false;
                                loadTime = (new Date()).getTime();
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // On failure appOpenAd is unchanged, so the next showAd tries
                                // another load.
                                isLoading = false;
                            }
                        });
            }
        }

        public void showAd(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {

            // If the app open ad is already showing, do not show the ad again.
            if (isShowingAd) {
                return;
            }

            // If the app open ad is not available yet, invoke the callback then load the ad.
            if (!isAdAvailable()) {
                // The listener runs before the load starts, so the caller never waits for a load.
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }

            appOpenAd.setFullScreenContentCallback(
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            isShowingAd = false;

                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // The error path mirrors dismissal: drop the ad, clear the flag, load
                            // the next one.
                            appOpenAd = null;
                            isShowingAd = false;
                            onShowAdCompleteListener.onShowAdComplete();
                            loadAd(activity);
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {}
                    });
            // When disabled, the callbacks are registered but nothing is shown. The ad stays
            // available until it expires.
            if (!adShowDisabled) {
                isShowingAd = true;
                appOpenAd.show(activity);
            }
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    private void initializeAds() {
        MobileAds.initialize(
                this,
                adoload::onInitialized);
    }

    /**
     * The initialization status is ignored.
     */
    private static void onInitialized(InitializationStatus initializationStatus) {
    }
}
