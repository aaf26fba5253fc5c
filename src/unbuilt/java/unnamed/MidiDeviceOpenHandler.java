/*
 * Callback run when one requested MIDI device finishes opening. Under the manager's lock, it drops
 * the device info from c and wraps any opened device into b. Before flag a is set, it waits until
 * c is empty, then sends all of b through N.VJO with 230 and sets a. Devices opening after that
 * are sent one at a time with 228.
 */
package unnamed;

import J.N;

import android.media.midi.MidiDevice;
import android.media.midi.MidiDeviceInfo;
import android.media.midi.MidiManager;

import org.chromium.midi.MidiDeviceAndroid;
import org.chromium.midi.MidiManagerAndroid;
import org.solvitra.JniRawPtr;

public final class MidiDeviceOpenHandler implements MidiManager.OnDeviceOpenedListener {
    public MidiDeviceInfo deviceInfo;
    public MidiManagerAndroid midiManager;

    @Override
    public final void onDeviceOpened(MidiDevice midiDevice) {
        MidiManagerAndroid midiManagerAndroid = this.midiManager;
        MidiDeviceInfo midiDeviceInfo = this.deviceInfo;
        // Every read and write of the manager's fields happens inside this lock, and the early
        // returns on g or on a null f leave c and b untouched.
        synchronized (midiManagerAndroid) {
            if (midiManagerAndroid.g) {
                return;
            }
            if (midiManagerAndroid.f == null) {
                return;
            }
            // The info is removed even when midiDevice is null, so a failed open still lets c
            // drain to empty.
            midiManagerAndroid.c.remove(midiDeviceInfo);
            if (midiDevice != null) {
                MidiDeviceAndroid midiDeviceAndroid = new MidiDeviceAndroid(midiDevice);
                midiManagerAndroid.b.add(midiDeviceAndroid);
                if (midiManagerAndroid.a) {
                    N.VJO(228, NativePointers.getAddress(midiManagerAndroid.f), midiDeviceAndroid);
                }
            }
            // The batch report waits until c is empty, and once a is set, this branch is skipped
            // on later calls.
            if (midiManagerAndroid.a || !midiManagerAndroid.c.isEmpty()) {
                return;
            }
            JniRawPtr nativePtr = midiManagerAndroid.f;
            MidiDeviceAndroid[] devices =
                    (MidiDeviceAndroid[]) midiManagerAndroid.b.toArray(new MidiDeviceAndroid[0]);
            N.VJO(230, NativePointers.getAddress(nativePtr), devices);
            midiManagerAndroid.a = true;
        }
    }
}
