package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the audio output's capabilities for playback with the given attributes, and registers the
 * receiver of the HDMI audio plug broadcasts that change them.
 */
public final class ActionReceiverHost {
    public final Context context;
    public final AudioAttributes options;
    public final AudioDeviceInfo target;
    public HdmiAudioCapabilities capabilities;
    public ActionBroadcastReceiver receiver;

    public ActionReceiverHost(Context context, AudioAttributes options, AudioDeviceInfo target) {
        this.context = context.getApplicationContext();
        this.options = options;
        this.target = target;
    }

    /** Registers the receiver; the current capabilities come from the sticky plug broadcast. */
    public final HdmiAudioCapabilities register() {
        this.receiver = new ActionBroadcastReceiver(this);
        this.capabilities = ReceiverStateParser.parse(context,
                context.registerReceiver(receiver, new IntentFilter("android.media.action.HDMI_AUDIO_PLUG")),
                options, target, getEntries());
        return this.capabilities;
    }

    /** The profiles the output plays directly for the attributes (none before Android 13). */
    public final List getEntries() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Collections.emptyList();
        }
        return context.getSystemService(AudioManager.class).getDirectProfilesForAttributes(options);
    }

    public final void onUpdate(HdmiAudioCapabilities newCapabilities) {
        this.capabilities = newCapabilities;
    }
}
