/*
 * Owns a receiver for SCO audio state broadcasts, matched by the shared filter, and unregisters it
 * from the application context when destroyed.
 */
package unnamed;

import android.content.IntentFilter;

public final class ScoAudioStateReceiverHolder implements Disposable4 {
    public static final IntentFilter SCO_AUDIO_FILTER = new IntentFilter("android.media.ACTION_SCO_AUDIO_STATE_UPDATED");
    public AudioDeviceListener host;
    public ScoReceiver receiver;
    public boolean registered;

    @Override
    public final void destroy() {
        // Unregistering a receiver that was never registered makes the platform throw
        // IllegalArgumentException.
        AppContextHolder.applicationContext.unregisterReceiver(this.receiver);
    }
}
