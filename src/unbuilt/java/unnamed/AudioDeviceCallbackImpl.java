/*
 * Turns Android audio-device callbacks into boolean signals for a listener: each addition event
 * passes true to the listener's consumer and each removal event passes false. The device arrays
 * are ignored, so several devices changing in one callback produce a single signal.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceCallbackImpl extends AudioDeviceCallback {
    /**
     * Both callbacks dereference the listener and its consumer without checks, so neither may be
     * null.
     */
    public final AudioDeviceListener listener;

    public AudioDeviceCallbackImpl(AudioDeviceListener audioDeviceListener) {
        this.listener = audioDeviceListener;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] audioDeviceInfoArray) {
        this.listener.consumer.accept(Boolean.TRUE);
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] audioDeviceInfoArray) {
        this.listener.consumer.accept(Boolean.FALSE);
    }
}
