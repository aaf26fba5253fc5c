package unnamed;

public final class StringHolder2 {
    public static final String ZERO;
    public final String value;

    static {
        // Reads AdConstants.DEFAULT, which initializes that class first.
        String defaultValue = AdConstants.DEFAULT;
        ZERO = "0";
    }

    public StringHolder2(String str) {
        value = str;
    }
}
