/*
 * Holds a request code, listener, extras map and store, with no logic of its own.
 */
package unnamed;

import java.util.HashMap;
import java.util.function.Consumer;

public final class PendingCallbackState {
    public int requestCode;
    public Consumer listener;
    public HashMap extras;
    public RecyclerFrameLayout store;
}
