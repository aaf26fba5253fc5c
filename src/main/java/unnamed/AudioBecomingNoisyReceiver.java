/*
 * Receives system broadcasts and reacts only to android.media.AUDIO_BECOMING_NOISY. For that
 * action it posts a ReceiverTask built with kind 1 and pointing back at this receiver onto the
 * dispatcher, so the handling runs there instead of inside onReceive.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class AudioBecomingNoisyReceiver extends BroadcastReceiver {
    public final AudioSessionController owner;
    public final MessagePoolHandler dispatcher;
    public final PlaybackEvents eventSource;

    public AudioBecomingNoisyReceiver(AudioSessionController owner, MessagePoolHandler dispatcher, PlaybackEvents eventSource) {
        this.owner = owner;
        this.dispatcher = dispatcher;
        this.eventSource = eventSource;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // Other actions are ignored. Calling equals on the constant also copes with a null action.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            ReceiverTask task = new ReceiverTask((byte) 1);
            task.receiver = this;
            this.dispatcher.post(task);
        }
    }
}
