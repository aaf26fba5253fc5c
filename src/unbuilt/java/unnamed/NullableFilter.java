/*
 * Predicate function: with no PropertyBag every value passes, otherwise the result of hasValue for
 * that value is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NullableFilter implements Function1 {
    public PropertyBag predicate;

    @Override
    public final Object invoke(Object value) {
        PropertyBag predicate = this.predicate;
        return predicate != null ? predicate.hasValue(value) : true;
    }
}
