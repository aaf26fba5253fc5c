/*
 * Both helpers return true for the same reference or two nulls, false when only one is null, and
 * otherwise defer to equals or equalTo.
 */
package unnamed;

/**
 * Null-safe equality helpers.
 */
public abstract class NullSafeEquality {
    public static boolean objectsEqual(Object o1, Object o2) {
        return o1 == o2 || (
                o1 != null && o2 != null && o1.equals(o2)
        );
    }

    public static boolean nodesEqual(TreeNode t1, TreeNode t2) {
        return t1 == t2 || (
                t1 != null && t2 != null && t1.equalTo(t2)
        );
    }
}
