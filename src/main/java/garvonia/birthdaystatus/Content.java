/*
 * Holds the tap interval that AdHelper counts against before loading an interstitial.
 */
package garvonia.birthdaystatus;

public class Content {
    public static final int INTERSTITIAL_INTERVAL = 2;
}
