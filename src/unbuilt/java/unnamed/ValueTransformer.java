/*
 * Passes each transform call unchanged to delegate.q and returns its result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueTransformer implements ObjectTransformer {
    public mbb delegate;
    public Function1 mapper;

    @Override
    public final Object transform(ObjectFilter filter, Object obj) {
        return this.delegate.q(filter, obj);
    }
}
