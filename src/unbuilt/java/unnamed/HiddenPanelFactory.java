/*
 * Supplier that builds a new bbp from its stored fields on each get, always passing cbp.Hidden as
 * the third argument. The fields are read at call time, so any changes made before get take
 * effect.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class HiddenPanelFactory implements Supplier2 {
    public Supplier2 source;
    public Function1 transform;
    public Set items;
    public boolean enabled;

    @Override
    public final Object get() {
        Set set = items;
        Supplier2 supplier = source;
        boolean isEnabled = enabled;
        Function1 function1 = transform;
        return new bbp(set, supplier, cbp.Hidden, function1, isEnabled);
    }
}
