/*
 * Receives MIDI bytes from the Android framework and passes each message on to N.VIIJJO.
 */
package unnamed;

import J.N;

import android.media.midi.MidiReceiver;

import org.chromium.midi.MidiInputPortAndroid;
import org.solvitra.JniRawPtr;

public final class MidiPortReceiver extends MidiReceiver {
    public final MidiInputPortAndroid port;

    public MidiPortReceiver(MidiInputPortAndroid midiInputPortAndroid) {
        this.port = midiInputPortAndroid;
    }

    @Override
    public final void onSend(byte[] msg, int offset, int count, long timestamp) {
        MidiInputPortAndroid midiInputPortAndroid = this.port;
        // Locking on the port makes the two null checks and the send one step for any other code
        // synchronized on the same port.
        synchronized (midiInputPortAndroid) {
            if (midiInputPortAndroid.a != null) {
                JniRawPtr nativePtr = midiInputPortAndroid.b;
                if (nativePtr != null) {
                    // Passes the buffer, offset, count, the pointer value from ObjectId.getPointer
                    // and the timestamp; nothing is sent unless both a and b are non-null.
                    N.VIIJJO(1, offset, count, ObjectId.getPointer(nativePtr), timestamp, msg);
                }
            }
        }
    }
}
