/*
 * Checks WeekaDayWidgetProvider under Robolectric. Each test binds widget ids to the provider,
 * hands it a broadcast directly, then inspects the views the shadow widget manager holds and the
 * alarms the shadow alarm manager recorded. Weekday cases move the JVM default time zone by whole
 * days, so that now falls on a chosen weekday. The @After method puts back the zone this instance
 * captured. JUnit builds a new instance for each test, so every test starts with fresh fields.
 */
package net.gardera.WeekaDay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WeekaDayWidgetProviderTest {
    /**
     * This is captured before any test shifts the zone; restoreZone sets it back after each test,
     * so the next instance captures the unshifted zone again.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
    private final ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /** Binds the ids to the provider, then sends it the action as the system does. */
    private void place(String action, int... ids) {
        widgets.setAllowedToBindAppWidgets(true);
        for (int id : ids) {
            AppWidgetManager.getInstance(app).bindAppWidgetIdIfAllowed(id,
                    new ComponentName(app, WeekaDayWidgetProvider.class));
        }
        new WeekaDayWidgetProvider().onReceive(app, new Intent(action));
    }

    private String text(int widgetId, int viewId) {
        // getViewFor returns the view tree the shadow built for that widget id; the cast throws if
        // viewId is not a TextView.
        return ((TextView) widgets.getViewFor(widgetId).findViewById(viewId)).getText().toString();
    }

    /** Shifts the default zone by whole days so that now falls on the given weekday. */
    private void makeToday(int dayOfWeek) {
        // Calendar counts weekdays from SUNDAY = 1 to SATURDAY = 7, read here in UTC.
        int today = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_WEEK);
        // Adding 7 before the modulo keeps the day count non-negative. For example, if today is
        // Wednesday (4) in UTC and Sunday (1) is wanted, (1 - 4 + 7) % 7 = 4 days, a +96 h offset.
        // The clock time stays the same, only the date moves, and this zone has no daylight
        // saving.
        TimeZone.setDefault(new SimpleTimeZone((dayOfWeek - today + 7) % 7 * 86400000, "shifted"));
    }

    private void assertShowsToday(int widgetId, int background) {
        // SimpleDateFormat uses the shifted default zone, so the expected texts follow makeToday.
        Date now = new Date();
        assertEquals(new SimpleDateFormat("EEE").format(now), text(widgetId, IdRes.dateText));
        assertEquals(new SimpleDateFormat("d").format(now), text(widgetId, IdRes.dayNumberText));
        assertEquals(new SimpleDateFormat("MMM").format(now), text(widgetId, IdRes.monthText));
        View backgroundView = widgets.getViewFor(widgetId).findViewById(IdRes.backgroundView);
        assertEquals(background, shadowOf(backgroundView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void placingShowsTodayWithTheSundayOrDayBackground() {
        makeToday(Calendar.SUNDAY);
        place(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1);
        assertShowsToday(1, DrawableIds.sundayBackground);

        // The same id 1 is placed again after the shift, so the second update must redraw it with
        // the other background.
        makeToday(Calendar.MONDAY);
        place(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1);
        assertShowsToday(1, DrawableIds.dayBackground);
    }

    @Test
    public void theAlarmsBroadcastRedrawsEveryPlacedInstance() {
        makeToday(Calendar.MONDAY);
        // The action is just the package name, and both ids are bound before the one broadcast, so
        // both must be redrawn from it.
        place(app.getPackageName(), 1, 2);
        assertShowsToday(1, DrawableIds.dayBackground);
        assertShowsToday(2, DrawableIds.dayBackground);
    }

    @Test
    public void eachUpdateLeavesOneAlarmAtOneSecondPastTheNextMidnight() {
        place(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1);
        place(Intent.ACTION_TIME_CHANGED, 1);
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DATE, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 1);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms.getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // RTC, not RTC_WAKEUP, so the alarm does not wake a sleeping device.
        assertEquals(AlarmManager.RTC, scheduled.get(0).getType());
        assertEquals(midnight.getTimeInMillis() / 1000, scheduled.get(0).getTriggerAtMs() / 1000);
    }

    @Test
    public void removingTheLastInstanceCancelsTheAlarm() {
        place(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1);
        new WeekaDayWidgetProvider().onReceive(app, new Intent(AppWidgetManager.ACTION_APPWIDGET_DISABLED));
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void tappingAnyTextOpensTheActivity() {
        place(AppWidgetManager.ACTION_APPWIDGET_UPDATE, 1);
        for (int viewId : new int[] {IdRes.dateText, IdRes.dayNumberText, IdRes.monthText}) {
            widgets.getViewFor(1).findViewById(viewId).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // launch from its own click.
            assertEquals(Act.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
