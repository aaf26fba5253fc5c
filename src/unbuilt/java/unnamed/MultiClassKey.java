/*
 * Composite key of three classes for use in hash-based collections. Equality and hashing cover all
 * three classes, and only the third may be null.
 */
package unnamed;

public final class MultiClassKey {
    public Class firstClass;
    public Class secondClass;
    public Class thirdClass;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes instead of using instanceof keeps equals symmetric.
        if (o == null || MultiClassKey.class != o.getClass()) {
            return false;
        }
        MultiClassKey multiClassKey = (MultiClassKey) o;
        // firstClass and secondClass must be non-null here or this throws; only thirdClass goes
        // through the null-safe helper.
        return this.firstClass.equals(multiClassKey.firstClass)
                && this.secondClass.equals(multiClassKey.secondClass)
                && EqualityUtil.nullSafeEquals(this.thirdClass, multiClassKey.thirdClass);
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as (h1 * 31 + h2) * 31 + h3, where a null third class adds 0, so it
        // stays consistent with equals.
        int hashCode = ((this.firstClass.hashCode() * 31) + this.secondClass.hashCode()) * 31;
        Class cls = this.thirdClass;
        return hashCode + (cls != null ? cls.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "MultiClassKey{first=" + this.firstClass + ", second=" + this.secondClass + '}';
    }

    /**
     * Leaves all three classes null; firstClass and secondClass must be set before equals or
     * hashCode is used.
     */
    public MultiClassKey() {}

    public MultiClassKey(Class cls, Class cls2, Class cls3) {
        this.firstClass = cls;
        this.secondClass = cls2;
        this.thirdClass = cls3;
    }
}
