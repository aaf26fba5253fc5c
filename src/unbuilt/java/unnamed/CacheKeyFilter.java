/*
 * Accepts cache keys that begin with the peopleCache prefix and are not in excludedKeys.
 */
package unnamed;

public final class CacheKeyFilter implements Predicate2 {
    public IntList excludedKeys;

    @Override
    public final boolean apply(Object obj) {
        // Input that is not a String throws ClassCastException.
        return ((String) obj).startsWith("peopleCache") && ((String) obj).endsWith("") && !this.excludedKeys.contains((String) obj);
    }
}
