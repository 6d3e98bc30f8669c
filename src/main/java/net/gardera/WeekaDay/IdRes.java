/*
 * Holds static int view identifiers. The widget provider targets dateText, dayNumberText,
 * monthText and backgroundView with click handlers, text and a background resource, so these must
 * match views in the widget layout.
 */
package net.gardera.WeekaDay;

public abstract class IdRes {
    public static int widgetTitle = 2131296359;
    public static int widgetSubtitle = 2131296360;

    public static int widgetFooter = 2131296361;
    public static int widgetLogo = 2131296362;
    public static int widgetIcon = 2131296363;
    public static int widgetCounter = 2131296418;
    public static int widgetClock = 2131296434;
    public static int widgetContainer = 2131296465;
    public static int widgetBadge = 2131296466;
    public static int widgetAction = 2131296537;
    public static int widgetDivider = 2131296611;
    public static int dayNumberText = 2131296576;
    public static int monthText = 2131296577;
    public static int dateText = 2131296578;
    public static int backgroundView = 2131296584;
}
