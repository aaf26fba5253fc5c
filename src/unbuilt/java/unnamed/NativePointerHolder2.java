/*
 * Owns a native pointer and destroys it on close; clearing the field makes repeated close calls do
 * nothing.
 */
package unnamed;

import org.solvitra.JniUniquePtr;

public final class NativePointerHolder2 implements AutoCloseable {

    public JniUniquePtr pointer;

    @Override
    public void close() {
        if (pointer != null) {
            pointer.destroy();
            pointer = null;
        }
    }
}
