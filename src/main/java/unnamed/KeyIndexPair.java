/*
 * Holds a CryptoSessionHolder key and an int index, both final fields set once by the constructor.
 */
package unnamed;

public final class KeyIndexPair {
    public final int index;
    public final CryptoSessionHolder key;

    public KeyIndexPair(CryptoSessionHolder key, int index) {
        this.key = key;
        this.index = index;
    }
}
