/*
 * Consumer that forwards a Boolean to native code through N.VJZ together with audioManager.b.
 * eventType picks the first argument: 65 for any nonzero value and 66 for zero.
 */
package unnamed;

import J.N;

import java.util.function.Consumer;

import org.chromium.media.AudioManagerAndroid;

public final class AudioDeviceListener implements Consumer {
    /**
     * Must be assigned before accept runs, since its field b is read there.
     */
    public AudioManagerAndroid audioManager;
    public final byte eventType;

    public AudioDeviceListener(byte eventType) {
        this.eventType = eventType;
    }

    @Override
    public final void accept(Object value) {
        AudioManagerAndroid audioManager = this.audioManager;
        byte type = this.eventType;
        Boolean enabled = (Boolean) value;
        if (type != 0) {
            ImmutableList list = AudioManagerAndroid.o;
            N.VJZ(65, audioManager.b, enabled);
        } else {
            ImmutableList list = AudioManagerAndroid.o;
            N.VJZ(66, audioManager.b, enabled);
        }
    }
}
