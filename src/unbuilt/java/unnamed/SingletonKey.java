/*
 * Cache key for which every SingletonKey instance equals every other and all of them share one
 * fixed hash code, so the type itself acts as the key.
 */
package unnamed;

public final class SingletonKey implements CacheKey {

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SingletonKey;
    }

    @Override
    public int hashCode() {
        return 1034147594;
    }
}
