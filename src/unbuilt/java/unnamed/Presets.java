/*
 * Builds eight preset holders once in the static initializer and publishes each one both as a
 * named constant and at a fixed index of allSpecs.
 */
package unnamed;

public abstract class Presets {
    public static final PropertyKey defaultSpec;
    public static final PropertyKey zeroSpec;
    public static final PropertyKey smallSpec;
    public static final PropertyKey mediumSpec;
    public static final NamedKey largeSpec;
    public static final PropertyKey wideSpec;
    public static final NamedKey tallSpec;
    public static final CodedMessageException fullSpec;
    public static final TextHolder[] allSpecs;

    static {
        // The order fixes the indexes: defaultSpec 0, zeroSpec 1, smallSpec 2, mediumSpec 3,
        // largeSpec 4, wideSpec 5, tallSpec 6, fullSpec 7.
        TextHolder[] holders = new TextHolder[8];
        PropertyKey defKey = new PropertyKey();
        holders[0] = defKey;
        defaultSpec = defKey;
        PropertyKey zero = new PropertyKey();
        holders[1] = zero;
        zeroSpec = zero;
        PropertyKey small = new PropertyKey();
        holders[2] = small;
        smallSpec = small;
        PropertyKey medium = new PropertyKey();
        holders[3] = medium;
        mediumSpec = medium;
        NamedKey large = new NamedKey(null);
        holders[4] = large;
        largeSpec = large;
        PropertyKey wide = new PropertyKey();
        holders[5] = wide;
        wideSpec = wide;
        NamedKey tall = new NamedKey(null);
        holders[6] = tall;
        tallSpec = tall;
        CodedMessageException full = new CodedMessageException(0, null);
        holders[7] = full;
        fullSpec = full;
        // allSpecs is this same array, so replacing one of its slots changes the array but not the
        // named field that still holds the old object.
        allSpecs = holders;
    }
}
