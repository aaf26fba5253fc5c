/*
 * Wraps a Kotlin function and computes a value by applying it to a composition context; equality,
 * hash code and string form all depend only on the wrapped function.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComputedValueHolder implements ContextValue {
    public final Function1 compute;

    @Override
    public final Object compute(CompositionContext compositionContext) {
        return compute.invoke(compositionContext);
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }

    @Override
    public final int hashCode() {
        // A null function throws here, while equals handles null through the null-safe helper.
        return this.compute.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Two holders are equal when their functions are equal, so wrapping the same function
        // instance twice gives equal holders.
        return this == other ||
                (other instanceof ComputedValueHolder &&
                        RuntimeUtils.equalsNullSafe(compute, ((ComputedValueHolder) other).compute));
    }

    public ComputedValueHolder(Function1 function1) {
        this.compute = function1;
    }
}
