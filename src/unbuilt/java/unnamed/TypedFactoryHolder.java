/*
 * Each call creates a new BitmapCacheKey whose bitmapPool field points back to this holder.
 */
package unnamed;

public final class TypedFactoryHolder extends FactoryHolderBase {
    public final GroupKey createProvider() {
        final BitmapCacheKey result = new BitmapCacheKey();
        result.bitmapPool = this;
        return result;
    }
}
