/*
 * Hash function that toString names murmur3_128 and that is keyed by an int seed, with a shared
 * instance for seed 0. newHasher starts a Murmur3StreamingHasher with both state words set to the
 * seed and the length set to zero. equals and hashCode depend only on the seed, so instances with
 * equal seeds are interchangeable.
 */
package unnamed;

import java.io.Serializable;

public final class Murmur3_128HashFunction extends HashFunctionBase implements Serializable {
    public static final Murmur3_128HashFunction MURMUR3_128;
    public int seed;

    static {
        Murmur3_128HashFunction function = new Murmur3_128HashFunction();
        function.seed = 0;
        MURMUR3_128 = function;
        // Touches the seed holder so that it is initialized.
        int unusedSeed = HashSeeds.DEFAULT_SEED;
    }

    public Murmur3_128HashFunction() {
        super(0);
    }

    public final HashAccumulator newHasher() {
        Murmur3StreamingHasher hasher = new Murmur3StreamingHasher(16, 16);
        int seed = this.seed;
        hasher.h1 = seed;
        hasher.h2 = seed;
        // A new hasher has consumed no input yet.
        hasher.length = 0;
        return hasher;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Murmur3_128HashFunction)) {
            return false;
        }
        Murmur3_128HashFunction murmur3_128HashFunction = (Murmur3_128HashFunction) obj;
        if (this.seed == murmur3_128HashFunction.seed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seed 0 yields the class's own hash code, since x ^ 0 equals x.
        return this.seed ^ Murmur3_128HashFunction.class.hashCode();
    }

    @Override
    public final String toString() {
        // Seed 7, for example, prints as Hashing.murmur3_128(7).
        StringBuilder sb = new StringBuilder("Hashing.murmur3_128(");
        sb.append(this.seed);
        sb.append(")");
        return sb.toString();
    }
}
