/*
 * Runnable with two roles chosen by the action byte. Action 0 reads the currently routed audio
 * device and reposts itself to the tracker's handler as action 1 carrying that device. Any other
 * action applies the device, refreshing HDMI audio capabilities when it differs from the device
 * last seen. Fields owner and device must be set before run.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.os.Handler;

import java.util.List;

public final class AudioRouteChangeTask implements Runnable {
    public final byte action;
    public RoutedDeviceTracker owner;
    public Object device;

    public AudioRouteChangeTask(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        RoutedDeviceTracker self = this.owner;
        byte action = this.action;
        Object deviceInfo = this.device;
        if (action == 0) {
            AudioDeviceInfo newer = ((AudioRouting) deviceInfo).getRoutedDevice();
            // With no routed device there is nothing to post.
            if (newer == null) return;
            Handler handler = self.handler;
            AudioRouteChangeTask task = new AudioRouteChangeTask((byte) 1);
            task.owner = self;
            task.device = newer;
            handler.post(task);
            return;
        }
        AudioDeviceInfo audioDeviceInfo2 = (AudioDeviceInfo) deviceInfo;
        // Skips the update once the tracker's routing has been cleared.
        if (self.routing == null) return;
        ActionReceiverHost hdmiHandler = self.listener.sink.capabilitiesReceiver;
        if (hdmiHandler != null) {
            // When the device matches the last one, no capabilities refresh or callback happens.
            if (audioDeviceInfo2.equals(hdmiHandler.routedDevice)) return;
            hdmiHandler.routedDevice = audioDeviceInfo2;
            Context context = hdmiHandler.context;
            AudioAttributesConverter audioAttributesConverter = hdmiHandler.audioAttributes;
            List supportedFormats = hdmiHandler.getDeviceProfiles();
            IntList placeholder = HdmiAudioCapabilities.DEFAULT_PROFILES;
            // Registering with a null receiver returns the current sticky HDMI plug broadcast, if
            // any, without keeping a receiver registered.
            hdmiHandler.onCapabilitiesChanged(HdmiAudioCapabilities.resolve(context,
                    context.registerReceiver(null, new IntentFilter(
                            "android.media.action.HDMI_AUDIO_PLUG")),
                    audioAttributesConverter, audioDeviceInfo2, supportedFormats));
        }
    }
}
