/*
 * Reads a build property through a hidden Build method by reflection and caches the result. The
 * test passes when the value is at least 40100.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.Method;

public final class OneUiVersionCheck implements Predicate2 {
    public Long cachedVersion;

    @Override
    public final boolean test() {
        Long currVersion = cachedVersion;
        // Null means the property has not been read yet. After one success or failure, later calls
        // use the cache and skip reflection.
        if (currVersion == null) {
            try {
                Method getLong = Build.class.getDeclaredMethod("getLong", String.class);
                getLong.setAccessible(true);
                currVersion = (Long) getLong.invoke(null, "ro.build.version.oneui");
                // A missing value throws here and falls back to -1.
                currVersion.longValue();
                cachedVersion = currVersion;
            } catch (Exception e) {
                // Any reflection or unboxing failure is cached as -1, so it is not retried.
                cachedVersion = -1L;
                currVersion = -1L;
            }
        }
        // For example, 40000 and -1 fail, while 40100 and above pass.
        return currVersion >= 40100L;
    }
}
