/*
 * Function that ignores none of its state. Each call builds a new Easing from the stored keys,
 * source, transform and enabled flag, plus the argument cast to SheetValue; an argument of any
 * other type throws ClassCastException.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class SetFilterFunction implements Function1 {
    public Set keys;
    public Supplier2 source;
    public Function1 transform;
    public boolean enabled;

    @Override
    public final Object invoke(Object obj) {
        Set set = this.keys;
        Supplier2 source = this.source;
        Function1 function1 = this.transform;
        boolean enabled = this.enabled;
        return new Easing(set, source, (SheetValue) obj, function1, enabled);
    }
}
