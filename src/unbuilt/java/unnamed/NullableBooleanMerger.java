/*
 * Two-argument function whose behavior is fixed by the mode byte.
 */
package unnamed;

public final class NullableBooleanMerger implements Function2 {
    public final byte mode;

    public NullableBooleanMerger(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object left, Object right) {
        Object result;

        // Any non-zero mode accepts only two nulls. If either argument is non-null,
        // Failures.throwClassCast is called; otherwise the result is null.
        if (this.mode != 0) {
            if (left != null || right != null) {
                Failures.throwClassCast();
            }
            result = null;
        } else {
            // Mode 0 returns left, which may be null. Casting and calling getClass on right throws
            // NullPointerException if right is null and ClassCastException if it is not a Boolean.
            result = (Boolean) left;
            ((Boolean) right).getClass();
        }
        return result;
    }
}
