/*
 * Supplier that clears a boolean flag when get is called and returns the shared unit value. The
 * target is set by the creator, and kind decides how it is read: kinds 0 to 3 treat it as a
 * ValueHolder7 and set its value to false, and any other kind treats it as a Function1 and invokes
 * it with false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FlagResetAction implements Supplier2 {
    public Object target;
    /**
     * Kind is fixed at construction, and target must have the matching type before get runs or the
     * cast fails.
     */
    public final byte kind;

    public FlagResetAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                ValueHolder7 holder = (ValueHolder7) this.target;
                holder.setValue(Boolean.FALSE);
            } break;

            case 1: {
                ValueHolder7 holder = (ValueHolder7) this.target;
                holder.setValue(Boolean.FALSE);
            } break;

            case 2: {
                ValueHolder7 holder = (ValueHolder7) this.target;
                holder.setValue(Boolean.FALSE);
            } break;

            case 3: {
                ValueHolder7 holder = (ValueHolder7) this.target;
                holder.setValue(Boolean.FALSE);
            } break;

            default: {
                Function1 callback = (Function1) this.target;
                callback.invoke(Boolean.FALSE);
            }
        }
        return unit;
    }
}
