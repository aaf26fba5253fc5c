package unnamed;

/** Argument checks. */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
