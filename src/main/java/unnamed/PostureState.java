/*
 * Fixed set of named posture constants, each pairing its name with a byte value; toString returns
 * the name.
 */
package unnamed;

public final class PostureState {

    /**
     * Values are not unique: VERTICAL and HORIZONTAL share 0, FLAT and HALF_OPENED share 1, so
     * tell them apart by instance, not by mValue.
     */
    public static final PostureState VERTICAL = new PostureState("VERTICAL", (byte) 0);

    public static final PostureState HORIZONTAL = new PostureState("HORIZONTAL", (byte) 0);
    public static final PostureState FLAT = new PostureState("FLAT", (byte) 1);
    public static final PostureState HALF_OPENED = new PostureState("HALF_OPENED", (byte) 1);
    public final byte mValue;
    public final String mValueString;

    public PostureState(String name, byte value) {
        this.mValue = value;
        this.mValueString = name;
    }

    @Override
    public final String toString() {
        return this.mValueString;
    }
}
