package app.di;

/**
 * Android reads styled values by position in this array, so reordering or inserting ids shifts
 * every index.
 */
public final class ThemeAttributes {

    // Attribute resource ids of a styleable.
    public static final int[] themeAttributes = {
            2130968635,
            2130969073,
            2130969076,
            2130969391,
            2130969592,
            2130969611
    };
}
