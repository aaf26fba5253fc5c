/*
 * Callback-style cache operations keyed by byte arrays; each default throws a
 * NullPointerException, so an implementation must override every operation it supports.
 */
package unnamed;

public interface ByteKeyCache {
    default void evict(byte[] key, Runnable callback) {
        throw null;
    }

    default void lookup(byte[] key, BytesConsumer callback) {
        throw null;
    }

    default void put(byte[] key, byte[] value, Runnable callback) {
        throw null;
    }
}
