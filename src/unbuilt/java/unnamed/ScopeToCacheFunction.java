/*
 * Returns a new ResultCache3 on each call. The argument must be a CacheScope, or the cast throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScopeToCacheFunction implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        CacheScope cacheScope = (CacheScope) scope;
        return new ResultCache3();
    }
}
