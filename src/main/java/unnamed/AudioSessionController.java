/*
 * Turns the noisy-audio receiver on and off on the application context. The receiver gets a
 * handler on the given looper, so the listener is told on that looper's thread.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

/**
 * Registers an AudioBecomingNoisyReceiver while enabled, so that the listener hears when audio
 * output is about to become noisy (headphones unplugged).
 */
public final class AudioSessionController {
    public final Context context;
    public final AudioBecomingNoisyReceiver receiver;
    public boolean registered;

    /**
     * The application context is used because the receiver can stay registered after the caller's
     * own context is gone.
     */
    public AudioSessionController(Context context, Looper eventLooper, PlaybackEvents listener) {
        this.context = context.getApplicationContext();
        MessagePoolHandler dispatcher = new MessagePoolHandler();
        dispatcher.handler = new Handler(eventLooper);
        this.receiver = new AudioBecomingNoisyReceiver(this, dispatcher, listener);
    }

    public final void setEnabled(boolean enabled) {
        // The registered flag pairs each register with one unregister. Enabling twice registers
        // once, and disabling while not registered skips unregisterReceiver, which throws for a
        // receiver it doesn't know.
        if (enabled && !this.registered) {
            this.context.registerReceiver(this.receiver,
                    new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));
            this.registered = true;
        } else if (!enabled && this.registered) {
            this.context.unregisterReceiver(this.receiver);
            this.registered = false;
        }
    }
}
