/*
 * Holds a Callback that is assigned after construction, tagged with a fixed type byte.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TypedCallbackHolder {
    public Callback callback;
    public final byte type;

    public TypedCallbackHolder(byte type) {
        this.type = type;
    }
}
