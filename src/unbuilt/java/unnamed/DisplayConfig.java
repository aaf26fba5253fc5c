/*
 * Plain mutable holder of display flags, a scale and several style objects; it has no behaviour of
 * its own.
 */
package unnamed;

public final class DisplayConfig {
    public boolean dismissed;
    public boolean selected;
    public boolean animating;
    public LogSink theme;
    public boolean visible;
    public boolean enabled;
    public ExtrasHolder border;
    public ResultSink layoutSpec;
    public float scale;
    public ShapeSpec shape;
    public ActionSource bounds;
    public DrawableOptions font;
}
