/*
 * Wraps a Class so two wrappers are equal and hash alike exactly when their Class objects are
 * equal; toString adds that Kotlin reflection is not available.
 */
package unnamed;

public final class ClassReference2 implements ReflectedType {
    public Class jClass;

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassReference2 && this.jClass.equals(((ClassReference2) other).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
