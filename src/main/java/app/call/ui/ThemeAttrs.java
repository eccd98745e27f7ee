/*
 * Exposes one public static array of four int values to the rest of the app.
 */
package app.call.ui;

public final class ThemeAttrs {
    //Attribute resource ids
    public static final int[] themeAttrs = {
        2130903413,
        2130903414,
        2130903750,
        2130903751,
    };
}
