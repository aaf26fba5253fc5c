/*
 * Forwards system audio focus changes to the lk1 in manager. Each change becomes a state code
 * passed to its b method. When its c field is non-null, it also becomes a message with what-code
 * 33 sent through c.a0, with argument 1 for gain, 0 for transient loss and -1 for permanent loss.
 */
package unnamed;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public lk1 manager;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        lk1 audioFocusManager = this.manager;
        // getClass throws NullPointerException here if manager was never set, before any branch
        // runs.
        audioFocusManager.getClass();
        // A duckable transient loss is treated like a transient loss only when the attributes' a
        // equals 1; otherwise state 4 is set and the player gets no message.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                zi1 audioAttributes = audioFocusManager.d;
                if (!(audioAttributes != null && audioAttributes.a == 1)) {
                    audioFocusManager.b(4);
                    return;
                }
            }
            dt9 exoPlayerImplInternal = audioFocusManager.c;
            if (exoPlayerImplInternal != null) {
                // Sent before state 3 is recorded; the gain branch below does the reverse and
                // records state 2 first.
                exoPlayerImplInternal.a0.b(33, 0, 0).b();
            }
            audioFocusManager.b(3);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            dt9 exoPlayerImplInternal2 = audioFocusManager.c;
            if (exoPlayerImplInternal2 != null) {
                exoPlayerImplInternal2.a0.b(33, -1, 0).b();
            }
            // A permanent loss also calls a() before state 1 is recorded.
            audioFocusManager.a();
            audioFocusManager.b(1);
        } else if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            // Any other code is only logged; neither state nor player is touched.
            kof.f("AudioFocusManager", "Unknown focus change type: " + focusChange);
        } else {
            audioFocusManager.b(2);
            dt9 exoPlayerImplInternal3 = audioFocusManager.c;
            if (exoPlayerImplInternal3 != null) {
                exoPlayerImplInternal3.a0.b(33, 1, 0).b();
            }
        }
    }
}
