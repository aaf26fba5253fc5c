/*
 * Context value that returns the same held object for every CompositionContext, with equality and
 * hashing based on that object.
 */
package unnamed;

public final class StaticValueHolder implements ContextValue {
    public final Object value;

    public StaticValueHolder(Object value) {
        this.value = value;
    }

    @Override
    public final Object getValue(CompositionContext compositionContext) {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two holders are equal when their values are equal, with two nulls counting as equal.
        return (obj instanceof StaticValueHolder) && RuntimeUtils.equalsNullSafe(this.value, ((StaticValueHolder) obj).value);
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which agrees with equals treating two nulls as equal.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    public final String toString() {
        return "StaticValueHolder(value=" + this.value + ")";
    }
}
