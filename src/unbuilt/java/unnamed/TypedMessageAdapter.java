/*
 * EventFilter subclass that adds nothing and passes its three constructor arguments straight
 * through.
 */
package unnamed;

public final class TypedMessageAdapter extends EventFilter {
    public TypedMessageAdapter(CacheIndex cacheIndex, int i, Class cls) {
        super(cacheIndex, i, cls);
    }
}
