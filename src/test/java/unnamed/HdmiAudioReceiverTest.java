/*
 * Sends HDMI_AUDIO_PLUG broadcasts and checks the capabilities object the host keeps. Each
 * broadcast carries a plug state, an encodings array and a maximum channel count. Registering
 * returns the starting capabilities, 16-bit PCM on two channels. A plugged broadcast replaces them
 * with the sent encodings and channel count, and an unplugged one restores a value equal to the
 * starting one.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The HDMI audio plug receiver, registered by its owner, updates the output's capabilities. */
@RunWith(RobolectricTestRunner.class)
public class HdmiAudioReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Puts the three extras under their platform names; state 1 is plugged, and the unplug case
     * passes null encodings and 0 channels.
     */
    private void sendPlug(int state, int[] encodings, int channels) {
        Intent intent = new Intent("android.media.action.HDMI_AUDIO_PLUG");
        intent.putExtra("android.media.extra.AUDIO_PLUG_STATE", state);
        intent.putExtra("android.media.extra.ENCODINGS", encodings);
        intent.putExtra("android.media.extra.MAX_CHANNEL_COUNT", channels);
        context.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plugBroadcastsSetTheCapabilitiesAndUnpluggingRestoresStereoPcm() {
        ActionReceiverHost host = new ActionReceiverHost(context,
                new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build(), null);
        HdmiAudioCapabilities stereo = host.register();
        assertArrayEquals(new int[] {AudioFormat.ENCODING_PCM_16BIT}, stereo.encodings);
        assertEquals(2, stereo.maxChannelCount);

        sendPlug(1, new int[] {AudioFormat.ENCODING_AC3, AudioFormat.ENCODING_PCM_16BIT}, 6);
        // Sent as AC3 then PCM, but stored as PCM then AC3, so the host does not keep the order of
        // the broadcast.
        assertArrayEquals(new int[] {AudioFormat.ENCODING_PCM_16BIT, AudioFormat.ENCODING_AC3},
                host.capabilities.encodings);
        assertEquals(6, host.capabilities.maxChannelCount);

        sendPlug(0, null, 0);
        // Equality with the object register returned shows that unplugging restores the initial
        // stereo PCM value.
        assertEquals(stereo, host.capabilities);
    }
}
