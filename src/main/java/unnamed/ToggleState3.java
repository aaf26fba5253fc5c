/*
 * Holds one immutable byte, with shared OFF and ON instances carrying 0 and 1.
 */
package unnamed;

public final class ToggleState3 {
    public static final ToggleState3 OFF = new ToggleState3((byte) 0);
    public static final ToggleState3 ON = new ToggleState3((byte) 1);
    public final byte value;

    public ToggleState3(byte value) {
        this.value = value;
    }
}
