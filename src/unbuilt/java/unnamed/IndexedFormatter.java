package unnamed;

/** Base class for formatters bound to the argument at a given index. */
public abstract class IndexedFormatter {
    public final int index;
    public final FormatSettings formatOptions;

    /**
     * Constructs a new formatter for the argument at the given index position in the arguments
     * array.
     *
     * @param formatOptions formatting options
     */
    public IndexedFormatter(FormatSettings formatOptions, int index) {
        // Both checks run before any field is set, rejecting null options and any negative index.
        if (formatOptions == null) {
            Failures.throwIllegalArgument("format options cannot be null");
        }
        if (index < 0) {
            Failures.throwIllegalArgument("invalid index: " + index);
        }
        this.index = index;
        this.formatOptions = formatOptions;
    }

    /** Appends the hash code of the given object in hex. */
    public void appendHash(SpecFormatter specFormatter, Object obj) {
        // Formats obj.hashCode() in hex, so obj must be non-null.
        specFormatter.appendFormatted(obj.hashCode(), Radix.HEX, formatOptions);
    }
}
