/*
 * Plain holder pairing a name string with a Chromium Callback.
 */
package unnamed;

import org.chromium.base.Callback;

public final class PendingCallback3 {
    public String name;
    public Callback callback;
}
