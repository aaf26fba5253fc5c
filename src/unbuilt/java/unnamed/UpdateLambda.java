/*
 * Composable callback that redraws a tinted icon from the captured painter, text, modifier and
 * timestamp.
 */
package unnamed;

public final class UpdateLambda implements Function2 {
    public Painter model;
    public String text;
    public long timestamp;
    public Modifier style;
    public int flags;

    @Override
    public final Object invoke(Object obj, Object obj1) {
        Composer composer = (Composer)obj;
        ((Integer)obj1).getClass();
        TintedIconComposables.tintedIcon(this.model, this.text, this.style, this.timestamp, composer, ChangedFlags.update(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
