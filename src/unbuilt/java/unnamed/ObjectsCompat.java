/*
 * Null-tolerant equality helpers. Both return true for the same reference, including two nulls,
 * and false when only one side is null. Otherwise they delegate to equals or isEquivalentTo.
 */
package unnamed;

public abstract class ObjectsCompat {
    public static boolean objectsEqual(Object object1, Object object2) {
        boolean equal;
        if (object1 == object2) {
            equal = true;
        } else if (object1 != null && object2 != null) {
            // For example, "a" and new String("a") are different references, but equals returns
            // true.
            equal = object1.equals(object2);
        } else {
            equal = false;
        }

        return equal;
    }

    public static boolean valuesEquivalent(EquivalentValue value1, EquivalentValue value2) {
        boolean equal;
        if (value1 == value2) {
            equal = true;
        } else if (value1 != null && value2 != null) {
            // Only value1's isEquivalentTo is called, so its implementation alone decides the
            // result.
            equal = value1.isEquivalentTo(value2);
        } else {
            equal = false;
        }

        return equal;
    }
}
