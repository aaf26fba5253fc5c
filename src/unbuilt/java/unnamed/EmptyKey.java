/*
 * Field-less key whose instances are all equal to one another and share one hash code.
 */
package unnamed;

public final class EmptyKey {
    public static EmptyKey create() {
        return new EmptyKey();
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the runtime class, as there are no fields to compare.
        return obj != null && EmptyKey.class == obj.getClass();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return BehaviorUtils.hashOf(1) * 31;
    }
}
