/*
 * Wraps a native handle number whose equality and hash depend only on that number, and which is
 * released through JniBindings when the object is finalized.
 */
package unnamed;

import androidx.graphics.surface.JniBindings;

import org.solvitra.JniUniquePtr;

/**
 * Holds a JniUniquePtr to a native object in a public, reassignable field.
 */
public final class NativeHandle {
    public JniUniquePtr nativePtr;

    public long nativeHandle;
    public NativeHandle() {
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (!runtimeUtils.equalsNullSafe(obj, this)) {
            Class clazz;
            boolean isNull;
            if (obj == null) {
                clazz = null;
                isNull = true;

            } else {
                clazz = obj.getClass();
                isNull = false;
            }

            // Requires exactly the NativeHandle class and an equal nativeHandle; nativePtr takes
            // no part in equality.
            if (!isNull & runtimeUtils.equalsNullSafe(clazz, NativeHandle.class) && ((NativeHandle) obj).nativeHandle == this.nativeHandle) {
                result = true;

            } else {
                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final void finalize() {
        long nativeHandle = this.nativeHandle;
        // Zero means nothing to release; resetting to zero after release keeps a repeated finalize
        // from releasing the same handle twice.
        if (nativeHandle != 0L) {
            JniBindings.a.nRelease(nativeHandle);
            this.nativeHandle = 0L;
        }

    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.nativeHandle);
    }
}
