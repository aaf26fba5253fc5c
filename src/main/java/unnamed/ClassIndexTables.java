/*
 * Groups three untyped collections as public, mutable fields with no behavior of their own.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class ClassIndexTables {
    public HashMap lookupCache;
    public Map typeMap;
    public HashSet visited;
}
