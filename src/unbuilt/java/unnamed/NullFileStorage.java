/*
 * FileStorage that keeps nothing: writeEntry discards its input and getCacheFile always returns
 * null.
 */
package unnamed;

import java.io.File;

public final class NullFileStorage implements FileStorage {

    @Override
    public final void writeEntry(CacheKey key, CacheEntryData data) {
        // NOP
    }

    @Override
    public final File getCacheFile(CacheKey key) {
        return null;
    }
}
