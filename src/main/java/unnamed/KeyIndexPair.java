package unnamed;

public final class KeyIndexPair {
    public final int index;
    public final CryptoSessionHolder key;

    public KeyIndexPair(CryptoSessionHolder cryptoSessionHolder, int n) {
        this.key = cryptoSessionHolder;
        this.index = n;
    }
}
