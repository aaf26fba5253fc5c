/*
 * Maps a Context to the peoplekit package name, resolved through PackageResolver and kept in a
 * static cache.
 */
package unnamed;

import android.content.Context;

public final class PeopleKitPackageNameFunction implements ObjectMapper {
    @Override
    public final Object apply(Object o) {
        Context context = (Context) o;
        // Resolved once and cached, with double-checked locking.
        String name = PeopleKitPackage.cachedName;
        if (name == null) {
            synchronized (PeopleKitPackage.class) {
                name = PeopleKitPackage.cachedName;
                if (name == null) {
                    // A null result leaves the cache empty, so later calls resolve again.
                    name = PackageResolver.resolve(context, "com.google.android.libraries.social.peoplekit");
                    PeopleKitPackage.cachedName = name;
                }
            }
        }
        return name;
    }
}
