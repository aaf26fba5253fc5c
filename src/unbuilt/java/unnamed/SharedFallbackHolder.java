package unnamed;

public final class SharedFallbackHolder extends FallbackHolderBase {
    /** Singleton instance of {@link SharedFallbackHolder}. */
    public static final SharedFallbackHolder INSTANCE = new SharedFallbackHolder();
}
