package unnamed;

public final class ArtworkData {
    public static final String KEY_ZERO;
    public static final String KEY_ONE;
    public static final String KEY_TWO;
    public ArtworkHeader header;
    public ArtworkMetadata metadata;
    public ArtworkFooter footer;
    public byte[] payload;

    static {
        // Reads AdConstants so that it is initialized before the keys.
        String unused = AdConstants.DEFAULT_VALUE;
        KEY_ZERO = "0";
        KEY_ONE = "1";
        KEY_TWO = "2";
    }
}
