/*
 * Value object holding three File references. Equality, hashing and the text form are all derived
 * from those three files. It also exposes the apk file's parent directory.
 */
package unnamed;

import java.io.File;

public final class DiskVmCacheEntry {

    public File vmApkFile;
    public File optDir;
    public File touchFile;

    /**
     * Returns the parent of vmApkFile, passed through Checks.checkNotNull before being returned.
     */
    public final File getVmApkDir() {
        File parentFile = vmApkFile.getParentFile();
        Checks.checkNotNull(parentFile);
        return parentFile;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal when it is the same instance, or another DiskVmCacheEntry whose three files are
        // each equal; an object of any other type is unequal.
        boolean equals = true;
        if (object != this) {
            if (object instanceof DiskVmCacheEntry) {
                DiskVmCacheEntry diskVmCacheEntry = (DiskVmCacheEntry) object;
                if (!vmApkFile.equals(diskVmCacheEntry.vmApkFile)
                        || !optDir.equals(diskVmCacheEntry.optDir)
                        || !touchFile.equals(diskVmCacheEntry.touchFile)) {
                    equals = false;
                }
            } else {
                equals = false;
            }
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // Combines the three hash codes in field order as ((vmApk ^ 1000003) * 1000003 ^ optDir) *
        // 1000003 ^ touchFile, so entries that are equal under equals hash alike.
        return touchFile.hashCode()
                ^ (((vmApkFile.hashCode() ^ 1000003) * 1000003) ^ optDir.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        return "DiskVmCacheEntry{vmApkFile="
                + vmApkFile
                + ", optDir="
                + optDir
                + ", touchFile="
                + touchFile
                + "}";
    }
}
