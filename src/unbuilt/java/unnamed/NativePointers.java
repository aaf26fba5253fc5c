/*
 * Converts between raw native addresses and pointer objects, with 0 and null standing for each
 * other in both directions.
 */
package unnamed;

import org.solvitra.JniPtr;
import org.solvitra.JniPtrImplBase;
import org.solvitra.JniRawPtrImpl;

public abstract class NativePointers {
    public static JniRawPtrImpl wrapRaw(long value) {
        return value != 0L ? new JniRawPtrImpl(value, null) : null;
    }

    public static long nativeValue(JniPtr jniPtr) {
        long ptr;
        if (jniPtr == null) {
            ptr = 0L;
        } else {
            // A non-null argument must be a JniPtrImplBase, otherwise the cast throws
            // ClassCastException.
            ptr = ((JniPtrImplBase) jniPtr).a();
        }
        return ptr;
    }
}
