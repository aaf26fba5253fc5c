/*
 * Consumer that passes its stored value to a PlayerEventListener's onVolumeChanged; the value is
 * whatever was assigned before accept runs, and 0 by default.
 */
package unnamed;

public final class FloatValueSetter implements Consumer2 {
    public float value;
    public final byte kind;

    public FloatValueSetter(byte b) {
        this.kind = b;
    }

    @Override
    public final void accept(Object obj) {
        float f = this.value;
        byte b = this.kind;
        PlayerEventListener playerEventListener = (PlayerEventListener) obj;
        if (b != 0) {
            playerEventListener.onVolumeChanged(f);
        } else {
            playerEventListener.onVolumeChanged(f);
        }
    }
}
