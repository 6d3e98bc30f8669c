/*
 * Declares seven static, non-final int fields holding fixed numeric identifiers, in an abstract
 * holder that cannot itself be instantiated.
 */
package net.gardera.WeekaDay;

public abstract class StringRes {
    public static int labelPrimary = 2131624067;
    public static int labelSecondary = 2131624082;
    public static int labelTertiary = 2131624096;
    public static int labelQuaternary = 2131624102;
    public static int labelQuinary = 2131624106;
    public static int labelSenary = 2131624110;
    public static int labelSeptenary = 2131624111;
}
