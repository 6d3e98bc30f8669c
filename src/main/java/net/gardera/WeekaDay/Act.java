package net.gardera.WeekaDay;

import android.app.Activity;

/**
 * The app's activity, which a tap on the widget opens.
 */
public class Act extends Activity {
}
