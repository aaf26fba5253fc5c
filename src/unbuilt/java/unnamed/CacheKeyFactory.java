/*
 * A message kind whose instances all match one another, and which builds keys from a context's
 * layout cache root.
 */
package unnamed;

public final class CacheKeyFactory extends BuiltMessage {
    @Override
    public final boolean isSameKind(BuiltMessage other) {
        // Identity or an exact runtime class match returns true; null or any other class returns
        // false.
        if (this != other) {
            if (other != null) {
                Class type = other.getClass();
                if (CacheKeyFactory.class == type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final ProviderHolder4 createKey(ComponentContext2 context, int width, int height) {
        // Width and height do not affect the key.
        return new ProviderHolder4(LayoutCache.getCacheRoot(context).key);
    }
}
