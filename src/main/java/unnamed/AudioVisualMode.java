/*
 * Wraps a single byte code as a value type with two predefined constants. Equality and hashing use
 * only the byte, so any instance built with the same code equals the matching constant.
 */
package unnamed;

public final class AudioVisualMode {
    public static final AudioVisualMode VISUALS_ON = new AudioVisualMode(1);
    public static final AudioVisualMode AUDIO_ON = new AudioVisualMode(2);

    public final byte value;

    public AudioVisualMode(int value) {
        // The int is narrowed to a byte, so 257 wraps to 1 and then equals VISUALS_ON.
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof AudioVisualMode) {
            return this.value == ((AudioVisualMode) o).value;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        byte b = this.value;
        return b != 1 ? b != 2 ? "UNKNOWN(" + ((int) b) + ")" : "AUDIO_ON" : "VISUALS_ON";
    }
}
