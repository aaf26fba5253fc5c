/*
 * Makes an array of codec descriptions iterable in array order by wrapping the codecs field in a
 * fixed-size list view; codecs must be set first.
 */
package unnamed;

import android.media.MediaCodecInfo;

import java.util.Arrays;
import java.util.Iterator;

public final class CodecInfoList implements Iterable<MediaCodecInfo> {

    public MediaCodecInfo[] codecs;

    @Override
    public final Iterator<MediaCodecInfo> iterator() {
        return Arrays.asList(this.codecs).iterator();
    }
}
