/*
 * Holds layout identifiers; the widget provider builds its RemoteViews from widgetLayout.
 */
package net.gardera.WeekaDay;

public abstract class LayoutRes {
    public static int widgetLayout = 2131492899;
    public static int widgetLayoutCompact = 2131492900;
}
