/*
 * Declares two static int fields of fixed value in an abstract holder class.
 */
package net.gardera.WeekaDay;

public abstract class ArrayRes {
    public static int attrPrimary = 2130903040;
    public static int attrSecondary = 2130903041;
}
