/*
 * Renders the state's label text through TextRenderer when the composer allows execution,
 * otherwise skips to the end of the current group, and returns the unit value either way.
 */
package unnamed;

public final class StateInvoker implements TwoArgFunction
{
    public LabelState state;
    
    public final Object invoke(final Object o, final Object o2) {
        final ComposerHandle composer = (ComposerHandle)o;
        // The second argument is an int whose low bit, and whether its low two bits equal 2, are
        // passed to shouldExecute.
        if (composer.shouldExecute((int)o2 & 0x1, ((int)o2 & 0x3) != 0x2)) {
            TextRenderer.render(this.state.label.text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        }
        else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
