/*
 * Decides whether a stream format can play through audio offload, and with which extras, returning
 * ToggleFlags2.DEFAULT whenever a check fails. It first caches whether the audio manager reports
 * variable-rate offload. It then builds a platform AudioFormat from the stream's sample rate,
 * channel mask and encoding. Finally it asks AudioManager through the query that the running SDK
 * level offers. A successful result carries supported, gapless and variable-rate flags.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class AudioOffloadChecker {
    public Context context;
    /**
     * Null until the first call that gets past the sample-rate check; from then on it holds the
     * cached answer for the life of the object.
     */
    public Boolean offloadVariableRateSupported;

    public final ToggleFlags2 getOffloadSupport(AudioStreamFormat format, AudioAttributesConverter audioAttributesConverter) {
        boolean booleanValue;
        ToggleFlags2 support;
        // A sample rate of -1 returns DEFAULT before the cache is read or filled.
        if (format.sampleRate == -1) {
            return ToggleFlags2.DEFAULT;
        }
        Context context = this.context;
        Boolean bool = this.offloadVariableRateSupported;
        if (bool != null) {
            booleanValue = bool.booleanValue();
        } else {
            // The audio manager is queried once and the answer is cached.
            Boolean bool2;
            if (context != null) {
                String parameters = AudioManagerProvider.getAudioManager(context).getParameters("offloadVariableRateSupported");
                // Only the exact reply "offloadVariableRateSupported=1" counts as true; a null or
                // any other reply caches false.
                bool2 = Boolean.valueOf(parameters != null && parameters.equals("offloadVariableRateSupported=1"));
                this.offloadVariableRateSupported = bool2;
            } else {
                // Without a context, false is cached, so later calls skip the query even if a
                // context is set afterwards.
                bool2 = Boolean.FALSE;
                this.offloadVariableRateSupported = bool2;
            }
            booleanValue = bool2.booleanValue();
        }
        int encoding = AudioEncodingUtil.getEncoding(format.sampleMimeType, format.codecs);
        // AudioFormat.ENCODING_INVALID means the MIME type and codecs map to no
        // encoding. Platforms older than the encoding's minimum SDK also get no support.
        if (encoding != AudioFormat.ENCODING_INVALID && Build.VERSION.SDK_INT >= AdConstants.minSdkForEncoding(encoding)) {
            int channelMask = format.channelMask;
            // A mask of -1 is derived from the channel count; a derived mask of 0 returns DEFAULT.
            if (channelMask == -1) {
                channelMask = AdConstants.channelMaskForCount(format.channelCount);
            }
            if (channelMask == 0) {
                return ToggleFlags2.DEFAULT;
            }
            AudioFormat build;
            // The builder can reject the combination of rate, mask and encoding with
            // IllegalArgumentException, which is treated as unsupported.
            try {
                build = new AudioFormat.Builder().setSampleRate(format.sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
            } catch (IllegalArgumentException e) {
                return ToggleFlags2.DEFAULT;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                int directPlaybackSupport = AudioManager.getDirectPlaybackSupport(build, audioAttributesConverter.toAudioAttributes());
                // Bit 0 must be set for any support, and gapless needs bits 0 and 1 together. So a
                // result of 1 gives supported without gapless, and 3 gives both.
                if ((directPlaybackSupport & 1) == 0) {
                    return ToggleFlags2.DEFAULT;
                }
                support = new ToggleFlags2();
                support.supported = true;
                support.gaplessSupported = (directPlaybackSupport & 3) == 3;
                // In every supported branch, variable-rate support comes from the cached
                // parameter, not from the playback query.
                support.variableRateSupported = booleanValue;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                int playbackOffloadSupport = AudioManager.getPlaybackOffloadSupport(build, audioAttributesConverter.toAudioAttributes());
                // Any nonzero result counts as supported.
                if (playbackOffloadSupport == 0) {
                    return ToggleFlags2.DEFAULT;
                }
                support = new ToggleFlags2();
                support.supported = true;
                support.gaplessSupported = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2 && playbackOffloadSupport == 2;
                support.variableRateSupported = booleanValue;
            } else if (!AudioManager.isOffloadedPlaybackSupported(build, audioAttributesConverter.toAudioAttributes())) {
                return ToggleFlags2.DEFAULT;
            } else {
                // Below S the platform gives only a yes or no, so gapless is always reported
                // false.
                support = new ToggleFlags2();
                support.supported = true;
                support.gaplessSupported = false;
                support.variableRateSupported = booleanValue;
            }
            return support;
        }
        support = ToggleFlags2.DEFAULT;
        return support;
    }
}
