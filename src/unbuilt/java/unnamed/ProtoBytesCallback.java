/*
 * Turns a typed proto result into raw bytes for a ByteArrayCallback. The type byte, fixed at
 * construction, picks the message class that the result is cast to before toByteArray. Failures
 * are forwarded, as the Exception itself, to the same callback's onResult. callback must be
 * assigned before either method runs.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ProtoBytesCallback
        implements ProtoResultHandler, ExceptionCallback2 {
    public final byte type;
    public Callback callback;

    public ProtoBytesCallback(byte type) {
        this.type = type;
    }

    @Override
    public final void onResult(Object result) {
        byte type = this.type;
        Callback callback;
        if (type == 0) {
            callback = this.callback;
            byte[] bytes = ((TabSettingsProto) result).toByteArray();
            ((ByteArrayCallback) callback).onResult(bytes);
        } else if (type != 3) {
            if (type != 1) {
                if (type != 8) {
                    callback = this.callback;
                    byte[] bytes = ((TabSettingsProto) result).toByteArray();
                    ((ByteArrayCallback) callback).onResult(bytes);
                } else {
                    callback = this.callback;
                    byte[] bytes = ((SettingsMessage12) result).toByteArray();
                    ((ByteArrayCallback) callback).onResult(bytes);
                }
            } else {
                callback = this.callback;
                byte[] bytes = ((TabSettingsProto) result).toByteArray();
                ((ByteArrayCallback) callback).onResult(bytes);
            }
        } else {
            callback = this.callback;
            byte[] bytes = ((ResultProto) result).toByteArray();
            ((ByteArrayCallback) callback).onResult(bytes);
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        ((ByteArrayCallback) this.callback).onResult(exception);
    }
}
