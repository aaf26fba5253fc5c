/*
 * Adapts a two-argument callback into one AnimatedSurface.render call built from the fields it
 * holds, and returns UnitValue.VALUE.
 */
package unnamed;

public final class DelegateInvoker implements TwoArgLambda {
    public DrawParams params;
    public ActionHandler3 actionHandler;
    public FloatQuintuple values;
    public IgnoreCloseCallback closeCallback;
    public ElementModifier modifier;
    public int changed;
    public byte flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DrawParams drawParams = this.params;
        ActionHandler3 actionHandler3 = this.actionHandler;
        FloatQuintuple floatQuintuple = this.values;
        IgnoreCloseCallback ignoreCloseCallback = this.closeCallback;
        ElementModifier elementModifier = this.modifier;
        int i = this.changed;
        byte b = this.flags;
        // obj must be a RenderContext; obj2 is only cast to Integer and null-checked, and its
        // value is not passed on.
        RenderContext renderContext = (RenderContext) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is set before BitSpreader.spreadBits, so the spread value always
        // carries it.
        AnimatedSurface.render(drawParams, actionHandler3, floatQuintuple, ignoreCloseCallback, elementModifier, renderContext, BitSpreader.spreadBits(i | 1), b);
        return UnitValue.VALUE;
    }
}
