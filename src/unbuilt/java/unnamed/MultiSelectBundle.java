/*
 * Immutable holder for a key, an item list and a task handle, rejecting null for each argument
 * before storing it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MultiSelectBundle {
    public final DigestableKey mLayout;
    public final List mItems;
    public final TaskHandle mCallback;

    public MultiSelectBundle(
            DigestableKey key, List list, TaskHandle taskHandle) {
        ArgumentChecks.checkNotNullWithMessage(
                "Argument must not be null", key);
        this.mLayout = key;
        ArgumentChecks.checkNotNullWithMessage(
                "Argument must not be null", list);
        this.mItems = list;
        ArgumentChecks.checkNotNullWithMessage(
                "Argument must not be null", taskHandle);
        this.mCallback = taskHandle;
    }

    public MultiSelectBundle(
            SimpleDigestableKey key, TaskHandle taskHandle) {
        // The two-argument form stores Collections.EMPTY_LIST, which is immutable, so mItems built
        // this way cannot be added to.
        this(key, Collections.EMPTY_LIST, taskHandle);
    }
}
