/*
 * Builds a TypeDispatcher by sorting each key of a set into one of two maps by its isOptional
 * flag. Keys with the flag false map to Singletons.first in handlers, and keys with it true map to
 * Singletons.second in iteratorHandlers. Every dispatcher built here gets the same two static
 * instances as its fallback handlers. An empty set yields a dispatcher with empty maps and only
 * those fallbacks.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public abstract class KeyStateMapBuilder {
    public static final RepeatingKeyHandler stateNonRepeatingKeys = new RepeatingKeyHandler();
    public static final ApiLevelAwareDispatcher stateRepeatingKeys = new ApiLevelAwareDispatcher();

    public static TypeDispatcher buildKeyState(Set set) {
        TypeDispatcher typeDispatcher;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            NamedKey2 namedKey = (NamedKey2) it.next();
            Preconditions4.checkNotNull("key", namedKey);
            boolean z = namedKey.isOptional;
            // Each key is removed from the other map before being added, so it sits in only one
            // map. If two equal keys differ in isOptional, the one iterated last wins.
            if (!z) {
                hashMap2.remove(namedKey);
                hashMap.put(namedKey, Singletons.first);
            } else if (z) {
                hashMap.remove(namedKey);
                hashMap2.put(namedKey, Singletons.second);
            } else {
                Failures.throwIllegalArgument("key must be repeating");
                return null;
            }
        }
        TypeDispatcher typeDispatcher2 = new TypeDispatcher();
        typeDispatcher2.handlers = new HashMap();
        typeDispatcher2.iteratorHandlers = new HashMap();
        typeDispatcher2.handlers.putAll(hashMap);
        typeDispatcher2.iteratorHandlers.putAll(hashMap2);
        typeDispatcher = typeDispatcher2;
        typeDispatcher.defaultHandler = stateNonRepeatingKeys;
        typeDispatcher.defaultIteratorHandler = stateRepeatingKeys;
        return typeDispatcher;
    }
}
