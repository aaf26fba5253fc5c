/*
 * Builds a track format for video/avc, asks the codec selector for the decoders that match it, and
 * reads each decoder's reported performance points to grade support for 1280x720 at 60 fps.
 * Decoders that have no video capabilities, or an empty or null list of points, are skipped. The
 * first decoder that does list points settles the result, so the order of decoders the selector
 * returns matters.
 */
package unnamed;

import android.media.MediaCodecInfo;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import java.util.List;

public abstract class AvcCapabilityProbe {
    // Returns 2 if a decoder covers 1280x720 at 60 fps, 1 if only lower performance points are listed, else 0.
    public static int probeAvcLevel(boolean z) {
        try {
            TrackFormatBuilder formatBuilder = new TrackFormatBuilder();
            formatBuilder.sampleMimeType = MimeTypeUtils.normalize("video/avc");
            TrackFormat format = formatBuilder.build();
            // If normalizing the MIME type yields null, no decoder lookup is made and the result
            // is 0.
            if (format.sampleMimeType == null) {
                return 0;
            }
            // The flag z is passed through unchanged, and the third argument is always false.
            CodecInfoList codecInfos = CodecSelector.getDecoderInfos(format, z, false);
            for (int i = 0; i < codecInfos.count; i++) {
                DecoderInfo decoderInfo = (DecoderInfo) codecInfos.get(i);
                MediaCodecInfo.VideoCapabilities videoCapabilities = ((DecoderInfo) codecInfos.get(i)).capabilities.getVideoCapabilities();
                if (videoCapabilities != null) {
                    List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                    if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                        MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                        for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                            if (((MediaCodecInfo.VideoCapabilities.PerformancePoint) supportedPerformancePoints.get(i2)).covers(performancePoint)) {
                                return 2;
                            }
                        }
                        // None of this decoder's points covers 720p60, so the result is 1 and
                        // later decoders are not checked.
                        return 1;
                    }
                }
            }
        } catch (MediaCodecUtil$DecoderQueryException e) {
        }
        // Reached when no decoder lists any performance points or when the decoder query throws.
        return 0;
    }
}
