package unnamed;

import android.content.IntentFilter;

/** Registers the AUDIO_BECOMING_NOISY receiver with the app, off the UI thread. */
public final class AudioNoisyTask implements Runnable {
    public AudioNoisyReceiver receiver;
    public IntentFilter filter;

    @Override
    public final void run() {
        AppContextHolder.registerReceiver(AppContextHolder.context, receiver, filter);
    }
}
