/*
 * Handles ByteArrayHolder values by the contents of their byte arrays: apply pulls the array out,
 * test compares two holders, and accept ignores its argument.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayKeyMatcher implements ItemConsumer, ResultConsumer3, EventChannel2 {
    @Override
    public void accept(Object obj) {
    }

    @Override
    public Object apply(Object obj) {
        return ((ByteArrayHolder) obj).bytes;
    }

    @Override
    public boolean test(Object first, Object second) {
        // Arrays.equals compares length and each element, so two holders with distinct but
        // identical arrays match; two null arrays also match.
        return Arrays.equals(((ByteArrayHolder) first).bytes, ((ByteArrayHolder) second).bytes);
    }
}
