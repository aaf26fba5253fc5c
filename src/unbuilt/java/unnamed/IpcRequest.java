/*
 * Describes one request to a remote end: a code, a what byte, an extras bundle and a reply mode,
 * plus a completion callback created for each request.
 */
package unnamed;

import android.os.Bundle;

public final class IpcRequest {
    public final int code;
    public final Bundle extras;
    public final byte replyMode;
    public final byte what;
    public final Callback2 completion = new Callback2();

    public IpcRequest(int code, int what, Bundle bundle, byte replyMode) {
        this.replyMode = replyMode;
        this.code = code;
        // what is narrowed to a byte, so 300 becomes 44.
        this.what = (byte) what;
        this.extras = bundle;
    }

    public final boolean isOneWay() {
        // Reply mode 0 means no reply is expected.
        return this.replyMode == 0;
    }

    @Override
    public final String toString() {
        boolean isOneWay = isOneWay();
        byte b = this.what;
        // what and code are joined with no separator, so what 3 and code 12 print as what=312.
        return "Request { what=" + ((int) b) + "" + this.code + " oneWay=" + isOneWay + "}";
    }
}
