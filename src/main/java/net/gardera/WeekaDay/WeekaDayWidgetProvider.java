/*
 * Draws a home-screen date widget and keeps it current. onReceive turns update, date, time,
 * timezone and tick broadcasts, plus a broadcast whose action is the package name, into an
 * onUpdate over every placed instance of this provider. onUpdate redraws each widget: a tap opens
 * an activity named by class, the background depends on whether today is Sunday, and the text
 * shows short weekday, day of month and short month. It also sets an alarm that sends the
 * package-name broadcast one second after the next midnight, so each redraw schedules the next.
 * onDisabled cancels that alarm. All working values live in instance fields shared between these
 * methods.
 */
package net.gardera.WeekaDay;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeekaDayWidgetProvider extends AppWidgetProvider {

    /**
     * Working state for one pass of onUpdate, kept in fields rather than locals, so each loop
     * iteration overwrites the previous widget's values.
     */
    int year;
    int dayOfWeek;
    int dayOfMonth;
    int month;

    Date today;
    Calendar now;
    Calendar nextMidnight;
    AlarmManager alarmManager;
    Intent updateIntent;
    PendingIntent updatePendingIntent;

    AppWidgetManager manager;

    Intent launchIntent;
    PendingIntent launchPendingIntent;
    String action;

    int widgetId;

    RemoteViews views;

    SimpleDateFormat dayFormat;
    SimpleDateFormat monthFormat;

    @Override
    public void onReceive(Context context, Intent intent) {
        action = intent.getAction();

            // The package-name action is the one the midnight alarm sends, so the alarm lands here
            // and triggers a full redraw.
            if (action.equals(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                    || action.equals(context.getPackageName())
                    || action.equals(Intent.ACTION_DATE_CHANGED)
                    || action.equals(Intent.ACTION_TIME_CHANGED)
                    || action.equals(Intent.ACTION_TIMEZONE_CHANGED)
                    || action.equals(Intent.ACTION_TIME_TICK)
            ) {
                manager = AppWidgetManager.getInstance(context);
                ComponentName cn = new ComponentName(context, getClass());
                // Redraws every placed instance, not only the one a broadcast may concern.
                onUpdate(context, manager, manager.getAppWidgetIds(cn));
            } else {
                // Other actions, such as deletion or disable, go to the base class, which
                // dispatches them to the matching callbacks such as onDisabled.
                super.onReceive(context, intent);
            }
     }

    /**
     * Loop counter stored as a field and reset to 0 at the start of each onUpdate.
     */
    int widgetIndex;
    @Override

    public void onUpdate(Context context, AppWidgetManager widgetManager, int[] appWidgetIds) {

        super.onUpdate(context, widgetManager, appWidgetIds);
        for (widgetIndex = 0; widgetIndex < appWidgetIds.length; widgetIndex++){
            widgetId = appWidgetIds[widgetIndex];

            launchIntent = new Intent();
            launchIntent.setClassName("net.gardera.WeekaDay",
                    "net.gardera.WeekaDay.Act");
            // Request code 0 and an identical intent give every widget an equivalent
            // PendingIntent.
            launchPendingIntent = PendingIntent.getActivity(
                    context, 0,
                    launchIntent,
                    PendingIntent.FLAG_MUTABLE);

            views = new RemoteViews(context.getPackageName(), LayoutRes.widgetLayout);

            views.setOnClickPendingIntent(IdRes.dateText, launchPendingIntent);
            views.setOnClickPendingIntent(IdRes.dayNumberText, launchPendingIntent);
            views.setOnClickPendingIntent(IdRes.monthText, launchPendingIntent);

            // Pushes the layout with only click targets set; the same views object is pushed again
            // at the end of this iteration with text and background added.
            widgetManager.updateAppWidget(widgetId, views);

            now = Calendar.getInstance();
            year = now.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so adding 1 gives 1 to 12.
            month = now.get(Calendar.MONTH) + 1;
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this yields 0 for Sunday
            // and 1 to 6 otherwise; Monday is 2, giving 1.
            dayOfWeek = now.get(Calendar.DAY_OF_WEEK) - 1;
            dayOfMonth = now.get(Calendar.DAY_OF_MONTH);

            alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            updateIntent = new Intent(context, getClass());
            updateIntent.setAction(context.getPackageName());

            // Same component, action and request code on every iteration, so each alarm set below
            // replaces the previous one rather than adding one per widget.
            updatePendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_MUTABLE);

            nextMidnight = Calendar.getInstance();
            nextMidnight.setTimeInMillis(System.currentTimeMillis());
            // Adding one DATE rolls over month and year ends. The hour, minute and second sets
            // below keep the current milliseconds: 22:15:40.250 on day N becomes 00:00:01.250 on
            // day N+1.
            nextMidnight.add(Calendar.DATE,1);
            nextMidnight.set(Calendar.HOUR_OF_DAY, 0);
            nextMidnight.set(Calendar.MINUTE, 0);
            nextMidnight.set(Calendar.SECOND, 1);

            // schedule the next update one second after midnight
            alarmManager.set(AlarmManager.RTC, nextMidnight.getTimeInMillis(), updatePendingIntent);

            // Uses the same instant as the calendar fields read above, so the text and the
            // background agree.
            today = now.getTime();

            // Patterns use the default locale: EEE is the short weekday name and MMM the short
            // month name.
            dayFormat = new SimpleDateFormat("EEE");
            monthFormat = new SimpleDateFormat("MMM");

            // Zero means Sunday, from the subtraction above.
            if (dayOfWeek > 0) {
                views.setInt(
                        IdRes.backgroundView,
                        "setBackgroundResource",
                        DrawableIds.dayBackground);
            } else {
                views.setInt(
                        IdRes.backgroundView,
                        "setBackgroundResource",
                        DrawableIds.sundayBackground);
            }
            views.setTextViewText(IdRes.dateText, dayFormat.format(today));
            // Concatenating with an empty string turns the int into unpadded text, so 5 shows as
            // 5.
            views.setTextViewText(IdRes.dayNumberText, dayOfMonth + "");
            views.setTextViewText(IdRes.monthText, monthFormat.format(today));

            widgetManager.updateAppWidget(widgetId, views);
        }
    }

    @Override
    public void onDisabled(Context context) {
        super.onDisabled(context);
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        updateIntent = new Intent(context, getClass());
        updateIntent.setAction(context.getPackageName());
        // This matches the alarm's component, action, request code and flags, so cancel targets
        // that alarm once the last instance is removed.
        updatePendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, PendingIntent.FLAG_MUTABLE);
        alarmManager.cancel(updatePendingIntent);

    }
}
