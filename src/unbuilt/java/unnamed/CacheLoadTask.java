/*
 * Deferred call that, when invoked, loads the entry for key from cache through
 * ComponentState2.load.
 */
package unnamed;

public final class CacheLoadTask
implements ResultCallable {
    public ComponentState2 cache;
    public String key;

    @Override
    public final zdf call() {
        return ComponentState2.load(this.cache, this.key);
    }
}
