/*
 * Looks up an integer for two strings through a native call, after making sure the native state
 * and its handle exist.
 */
package unnamed;

import J.N;

public abstract class NativeLookup {
    public static int lookup(String str, String str2) {
        // Initialization comes first, and the handle is created before its pointer is read for the
        // native call.
        NativeState.ensureInitialized();
        NativeHandle handle = NativeState.handle;
        handle.ensureCreated();
        return N.IJOO(0, handle.pointer, str, str2);
    }
}
