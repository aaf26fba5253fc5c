/*
 * Resource of kind 1 that hands out its held File; its value type is the file's runtime class, and
 * release does nothing.
 */
package unnamed;

import java.io.File;

// Wraps a single File as a get()-able value.
public final class FileValueHolder implements Resource {
    public File file;

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final Class getValueType() {
        // The file must be set before this call, since getClass is called on it.
        return file.getClass();
    }

    @Override
    public final Object get() {
        return file;
    }

    @Override
    public final void release() {
    }
}
