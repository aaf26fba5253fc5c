/*
 * Returns the hex string of a key's message digest and memoises results in an LRU cache. Every
 * cache read and write holds the cache's lock. On a miss, a digest holder is borrowed from the
 * pool, the key feeds its digest, and the holder goes back to the pool in the finally block.
 */
package unnamed;

public final class DigestCache {
    public SizedLruCache cache;
    public DigestPoolRef digestPool;

    public final String hashOf(DigestableKey key) {
        String encoded;
        synchronized (this.cache) {
            encoded = (String) this.cache.get(key);
        }
        if (encoded == null) {
            DigestHolder hashContext = (DigestHolder) ((ObjectPool) this.digestPool).acquire();
            try {
                key.updateDigest(hashContext.digest);
                byte[] hash = hashContext.digest.digest();
                char[] buffer = HexEncoding.buffer;
                // The hex buffer is shared, so encoding holds its lock
                synchronized (buffer) {
                    for (int i = 0; i < hash.length; i++) {
                        byte value = hash[i];
                        // Byte i fills chars 2i and 2i+1, high nibble first; for a byte of -1,
                        // (value & 0xff) >>> 4 gives index 15 and value & 0xf gives index 15.
                        int offset = i << 1;
                        char[] digits = HexEncoding.hexDigits;
                        buffer[offset] = digits[(value & 0xff) >>> 4];
                        buffer[offset + 1] = digits[value & 0xf];
                    }
                    encoded = new String(buffer);
                }
            } finally {
                ((ObjectPool) this.digestPool).release(hashContext);
            }
        }
        synchronized (this.cache) {
            this.cache.put(key, encoded);
        }
        return encoded;
    }
}
