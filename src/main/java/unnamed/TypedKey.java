/*
 * Key made of a name and a Class; two keys are equal only when both the exact Class object and the
 * name match.
 */
package unnamed;

public final class TypedKey {
    public final String name;
    public final Class type;

    public TypedKey(Class type, String name) {
        this.name = name;
        this.type = type;
    }

    public static TypedKey ofString(String s) {
        return new TypedKey(Integer.class, s);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof TypedKey) {
                TypedKey other = (TypedKey) o;
                // Types are compared by reference, so a subclass does not match its superclass;
                // name must be non-null or equals throws.
                if (this.type == other.type && this.name.equals(other.name)) {
                    return result;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the name only, so keys sharing a name but differing in type land in the same
        // bucket yet stay unequal.
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        // Class.toString adds its own prefix, giving for example "(id, class java.lang.String)".
        return "(" + this.name + ", " + this.type + ")";
    }
}
