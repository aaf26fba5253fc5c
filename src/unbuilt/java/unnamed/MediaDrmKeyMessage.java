/*
 * Holds a text and a byte array and, when called with a native handle, passes handle, text and
 * bytes to N.VJOO with first argument 84.
 */
package unnamed;

import J.N;

import java.util.UUID;

import org.chromium.media.MediaDrmBridge;

public final class MediaDrmKeyMessage implements NativeCallback {
    public String text;
    public byte[] data;

    @Override
    public final void call(long nativeHandle) {
        String text = this.text;
        byte[] data = this.data;
        UUID uuid = MediaDrmBridge.o;
        N.VJOO(84, nativeHandle, text, data);
    }
}
