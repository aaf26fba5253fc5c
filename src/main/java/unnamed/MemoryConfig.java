/*
 * Value object holding two percentage settings as longs. equals, hashCode and toString are all
 * built from those same two fields, so two objects that are equal also hash alike.
 */
package unnamed;

public final class MemoryConfig {
    public long memoryCacheSizePercentage;
    public long bitmapPoolSizePercentage;

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (o != this) {
            if (o instanceof MemoryConfig) {
                MemoryConfig other = (MemoryConfig) o;
                if (this.memoryCacheSizePercentage != other.memoryCacheSizePercentage ||
                        this.bitmapPoolSizePercentage != other.bitmapPoolSizePercentage) {
                        result = false;
                }
            } else {
                return false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        long memoryCache = this.memoryCacheSizePercentage;
        // Each long is folded to an int by XORing its high and low 32 bits, the same folding
        // Long.hashCode uses. For a value of 5 the fold is 5, so hash = 1000003 * (5 ^ 1000003).
        int hash = 1000003 * (((int) (memoryCache ^ (memoryCache >>> 32))) ^ 1000003);
        long bitmapPool = this.bitmapPoolSizePercentage;
        return (hash ^ ((int) (bitmapPool ^ (bitmapPool >>> 32)))) * 1000003;
    }

    @Override
    public final String toString() {
        return "GlideModuleConfig{memoryCacheSizePercentage=" + this.memoryCacheSizePercentage
                + ", bitmapPoolSizePercentage=" + this.bitmapPoolSizePercentage
                + ", lowMemoryMaxSizeMultiplier=0.0}";
    }
}
