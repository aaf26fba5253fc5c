/*
 * Supplier that, on each get, passes the negation of isInverted to callback and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ToggleFlagTask implements Supplier2
{
    public Function1 callback;
    public final byte mode;
    public boolean isInverted;

    public ToggleFlagTask(byte flagMode)
    {
        this.mode = flagMode;
    }

    @Override // unnamed.Supplier2
    public final Object get()
    {
        final Function1 callback = this.callback;

        UnitValue unit = UnitValue.INSTANCE;

        final byte flagMode = this.mode;

        // isInverted false sends true; callback must be set, or get throws.
        boolean newValue = !this.isInverted;

        if (flagMode != 0) {
            callback.invoke(newValue);
        } else {
            callback.invoke(newValue);
        }

        return unit;
    }
}
