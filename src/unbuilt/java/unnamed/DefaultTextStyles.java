/*
 * Builds the shared defaultStyle once, during class initialization, from eus.d and a
 * LineSpacing(0, 0, 0.5F), with the other arguments null or zero.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final eus defaultStyle;
    static {
        Object defaultSpacing = LineSpacing.DEFAULT;
        LineAlignment.create(0.5F);
        LineSpacing centeredSpacing = new LineSpacing(0, 0, 0.5F);
        defaultStyle = eus.a(eus.d, 0L, null, null, null, 0L, 0L, StyleDefaults.defaultValue, centeredSpacing, 15204351);
    }
}
