/*
 * Reads the color held by a shared ColorState and multiplies that color's alpha by the state's
 * alpha factor.
 */
package unnamed;

public final class DynamicColorSource implements SemanticsState {
    public ColorState source;

    @Override
    public final long getColor() {
        ColorState colorState = this.source;
        long color = colorState.color;
        // The color value 16 is returned as it is, without alpha scaling.
        if (color != 16) {
            float alpha = colorState.alpha;
            color = ColorConverter2.withAlpha(color, ColorConverter2.getAlpha(color) * alpha);
        }
        return color;
    }
}
