/*
 * Casts o1 to ehb and null-checks o2 as an Integer, then calls ComposeHelpers3.ObserveAndRender
 * with the stored fields, passing flags|1 through mhm.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateUpdateWrapper implements mbb {
    public Boolean enabled;
    public Object value;
    public ContentModifier modifier;
    public Function1 onChange;
    public byte flags;

    @Override
    public final Object q(Object o1, Object o2) {
        ehb composer = (ehb) o1;
        ((Integer) o2).getClass();
        ComposeHelpers3.ObserveAndRender(enabled, value, modifier, onChange, composer, mhm.a(flags | 1));
        return n7u.a;
    }
}
