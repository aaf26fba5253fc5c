/*
 * Holds an AudioManager, a mute-state listener and a receiver for the microphone-mute broadcast;
 * destroy unregisters that receiver.
 */
package unnamed;

import android.content.IntentFilter;
import android.media.AudioManager;

// Microphone mute state monitor.
public final class MicrophoneMuteMonitor implements Disposable4 {

    public static final IntentFilter MIC_MUTE_FILTER = new IntentFilter("android.media.action.MICROPHONE_MUTE_CHANGED");

    public AudioManager audioManager;

    public AudioDeviceListener muteState;

    public MicMuteReceiver receiver;

    @Override
    public final void destroy() {
        // The receiver must have been registered on this same application context.
        AppContextHolder.context.unregisterReceiver(this.receiver);
    }
}
