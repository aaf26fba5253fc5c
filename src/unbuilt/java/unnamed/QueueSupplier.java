/*
 * Factory whose kind, fixed at construction, decides what create returns: kind 0 gives a new
 * StringQueue over a ChannelBuffer built with QueueDefaults.INITIAL, and any other kind gives an
 * empty LinkedHashMap. Every call returns a new instance.
 */
package unnamed;

import com.google.android.libraries.sharing.sharekit.data.queue.StringQueue;

import java.util.LinkedHashMap;

public final class QueueSupplier implements ObjectFactory {
    public final byte kind;

    public QueueSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create() {
        if (this.kind != 0) {
            return new LinkedHashMap<>();
        }
        return new StringQueue(new ChannelBuffer(QueueDefaults.INITIAL));
    }
}
