package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioProfile;

import java.util.List;
import java.util.TreeSet;

/** Reads the audio output's capabilities from the HDMI audio plug broadcast and the device. */
public final class ReceiverStateParser {
    /**
     * The output's capabilities: the direct playback profiles the device offers for the
     * attributes when there are any; else those of the HDMI sink while the plug broadcast says one
     * is plugged; else those of the routed device; else stereo 16-bit PCM.
     */
    public static HdmiAudioCapabilities parse(Context context, Intent intent, AudioAttributes options,
            AudioDeviceInfo target, List entries) {
        if (entries != null && !entries.isEmpty()) {
            TreeSet<Integer> formats = new TreeSet<>();
            int channels = 0;
            for (Object entry : entries) {
                AudioProfile profile = (AudioProfile) entry;
                formats.add(profile.getFormat());
                for (int mask : profile.getChannelMasks()) {
                    channels = Math.max(channels, Integer.bitCount(mask));
                }
            }
            return new HdmiAudioCapabilities(toArray(formats), channels);
        }
        if (intent != null && intent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] encodings = intent.getIntArrayExtra("android.media.extra.ENCODINGS");
            return new HdmiAudioCapabilities(
                    encodings != null ? encodings : new int[] {AudioFormat.ENCODING_PCM_16BIT},
                    intent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 2));
        }
        if (target != null && target.getEncodings().length > 0) {
            int channels = 2;
            for (int count : target.getChannelCounts()) {
                channels = Math.max(channels, count);
            }
            return new HdmiAudioCapabilities(target.getEncodings(), channels);
        }
        return new HdmiAudioCapabilities(new int[] {AudioFormat.ENCODING_PCM_16BIT}, 2);
    }

    private static int[] toArray(TreeSet<Integer> values) {
        int[] array = new int[values.size()];
        int i = 0;
        for (int value : values) {
            array[i++] = value;
        }
        return array;
    }
}
