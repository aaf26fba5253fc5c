/*
 * Predicate matching providers whose runtime class is in the shared excluded-classes set.
 */
package unnamed;

public final class ExcludedClassFilter implements Predicate2 {
    @Override
    public final boolean apply(Object obj) {
        Provider2 provider = (Provider2) obj;
        return PlatformObjects.excludedClasses.contains(provider.getClass());
    }
}
