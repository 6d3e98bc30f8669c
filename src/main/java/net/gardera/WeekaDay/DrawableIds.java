/*
 * Holds the two background identifiers the widget chooses between: Sunday or any other day.
 */
package net.gardera.WeekaDay;

public abstract class DrawableIds {
    public static int dayBackground = 2131230803;
    public static int sundayBackground = 2131230857;
}
