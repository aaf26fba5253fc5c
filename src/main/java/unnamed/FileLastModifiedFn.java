/*
 * Maps a File, passed in as an Object, to its last-modified time in milliseconds.
 */
package unnamed;

import java.io.File;
import java.util.function.ToLongFunction;

public final class FileLastModifiedFn implements ToLongFunction
{
    @Override
    public final long applyAsLong(final Object o) {
        return ((File)o).lastModified();
    }
}
