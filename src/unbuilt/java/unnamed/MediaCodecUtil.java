package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Log;

/**
 * A utility class for querying the available codecs.
 */
public abstract class MediaCodecUtil {
    private static final String TAG = "cr_MediaCodecUtil";

    /**
     * Holds the platform-supplied codecs. {@link MediaCodecList#ALL_CODECS} is preferred, with a
     * fallback to {@link MediaCodecList#REGULAR_CODECS} if that fails.
     */
    public static final CodecInfoList CODEC_INFO;

    static {
        // ALL_CODECS is tried first. Any Throwable, or a null result, falls through to
        // REGULAR_CODECS.
        CodecInfoList codecInfoList = new CodecInfoList();
        MediaCodecInfo[] codecInfos;
        try {
            codecInfos = new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos();
        } catch (Throwable e) {
            Log.w(TAG, "Failed to retrieve MediaCodecList using ALL_CODECS", e);
            codecInfos = null;
        }
        if (codecInfos == null) {
            try {
                codecInfos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            } catch (Throwable e) {
                Log.w(TAG, "Failed to retrieve MediaCodecList using REGULAR_CODECS", e);
            }
        }
        // Never null. When both queries fail, the list is empty, so callers can iterate without
        // checks.
        codecInfoList.codecInfos = codecInfos == null ? new MediaCodecInfo[0] : codecInfos;
        CODEC_INFO = codecInfoList;
    }
}
