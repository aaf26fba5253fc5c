/*
 * Forwards a callback result to native code through the message's native pointer after clearing
 * message.f.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.components.translate.TranslateMessage;
import org.solvitra.JniRawPtr;

public final class TranslateMessageCallback implements Callback {
    public TranslateMessage translateMessage;

    @Override
    public final void onResult(Object result) {
        TranslateMessage message = this.translateMessage;
        // A null result throws here, before message.f is cleared.
        int value = (int)(((Integer)result));
        message.f = null;
        JniRawPtr nativePtr = message.d;
        // Nothing is sent once the native pointer is null.
        if(nativePtr != null) {
            N.VIJ(69, value, NativePointers.address(nativePtr));
        }
    }
}
