/*
 * Declares an abstract class with no fields or methods.
 */
package net.gardera.WeekaDay;

public abstract class AdShowBase {
}
