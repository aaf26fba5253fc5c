package unnamed;

import J.N;

import java.util.function.Supplier;

import org.chromium.components.translate.TranslateMessage;
import org.solvitra.JniRawPtr;

/**
 *
 * Makes a native call for the message while its native pointer is still set.
 *
 */
public final class TranslateMessageSupplier implements Supplier {
    public TranslateMessage translateMessage;

    @Override
    public final Object get() {
        JniRawPtr nativePointer = this.translateMessage.d;
        // The native call is skipped when the pointer is null; the result is 0 either way.
        if (nativePointer != null) {
            N.VJ(320, NativePointers.getPointer(nativePointer));
        }

        return 0;
    }
}
