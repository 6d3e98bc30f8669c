/*
 * Drives the widget as a launcher would and prints what it shows, without asserting anything. It
 * binds widget id 1 to WeekaDayWidgetProvider and sends the provider an update broadcast. It then
 * reads the views that the shadow widget manager keeps for id 1 and prints the three texts, the
 * background's resource name and the next alarm's time. Last, it clicks the date text and builds
 * whichever activity that click started.
 */
package net.gardera.WeekaDay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * The start: does what a launcher does with the widget, and prints what it shows. Run it with
 * `mvn -q test -Dtest=HomeScreen`.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreen {

    @Test
    public void placeAndTapTheWidget() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        ShadowAppWidgetManager launcher = shadowOf(manager);
        // The shadow manager has to allow binding before bindAppWidgetIdIfAllowed on the next line
        // can bind id 1 to the provider.
        launcher.setAllowedToBindAppWidgets(true);
        manager.bindAppWidgetIdIfAllowed(1, new ComponentName(app, WeekaDayWidgetProvider.class));
        // The provider is called directly with a bare update intent that carries no widget id
        // extras.
        new WeekaDayWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));

        View widget = launcher.getViewFor(1);
        int background = shadowOf(widget.findViewById(IdRes.backgroundView).getBackground()).getCreatedFromResId();
        System.out.println("Widget shows: " + ((TextView) widget.findViewById(IdRes.dateText)).getText()
                + " " + ((TextView) widget.findViewById(IdRes.dayNumberText)).getText()
                + " " + ((TextView) widget.findViewById(IdRes.monthText)).getText());
        System.out.println("Background: " + app.getResources().getResourceEntryName(background));
        // The trigger time in milliseconds is printed as a Date in the default zone.
        System.out.println("Next alarm: " + new Date(shadowOf(app.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm().getTriggerAtMs()));

        widget.findViewById(IdRes.dateText).performClick();
        // The shadow application records the intent that the click's launch produced, and the
        // class named in its component is loaded by reflection; asSubclass throws if that class is
        // not an Activity.
        Intent tap = shadowOf(app).getNextStartedActivity();
        Activity opened = Robolectric.buildActivity(
                Class.forName(tap.getComponent().getClassName()).asSubclass(Activity.class), tap).setup().get();
        System.out.println("Tap opened: " + opened.getClass().getName());
    }
}
