/*
 * Two-argument callback that replays a ToggleComposable.content call with its captured fields,
 * taking the composer from its first argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeInvoker2 implements TwoArgFunction {
    public boolean flag;
    public Function1 callback;
    public UiModifier state;
    public boolean enabled;
    public ToggleStyle options;
    public int flags;
    public byte mode;

    @Override
    public final Object invoke(Object input, Object value) {
        boolean flag = this.flag;
        Function1 callback = this.callback;
        UiModifier state = this.state;
        boolean enabled = this.enabled;
        ToggleStyle options = this.options;
        int flags = this.flags;
        byte mode = this.mode;
        ComposerHandle composer = (ComposerHandle) input;
        ((Integer) value).getClass();
        // The cast above requires the second argument to be a non-null Integer, whose value is
        // otherwise unused. The low bit of flags is set before spreading.
        ToggleComposable.content(flag, callback, state, enabled, options, composer, BitSpreader.spreadBits(flags | 1), mode);
        return UnitValue.INSTANCE;
    }
}
