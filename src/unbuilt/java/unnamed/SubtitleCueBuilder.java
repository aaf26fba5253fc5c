/*
 * Turns a subtitle track into positioned caption cues for a given time. The constructor snapshots
 * the track's event times into a sorted array, which indexOfTime, timeAt and size answer from.
 * samplesBetween asks the track for image and text content at one time and converts both into
 * cues. Image cues come first, in the order the track returned them, followed by text cues in the
 * key order of a TreeMap, each styled from the styles map.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleCueBuilder implements SampleIndex {
    public final SubtitleTrack timeline;
    /**
     * An unmodifiable view, so later changes to the map passed in stay visible here.
     */
    public final Map cueStyles;
    public final HashMap styles;
    public final HashMap images;
    public final long[] timestamps;

    public SubtitleCueBuilder(SubtitleTrack timeline, HashMap cueStyles, HashMap styles, HashMap images) {
        this.timeline = timeline;
        this.styles = styles;
        this.images = images;
        this.cueStyles = Collections.unmodifiableMap(cueStyles);
        timeline.getClass();
        // The TreeSet sorts and removes duplicates, so timestamps is ascending with each time
        // once; events at 0, 500 and 500 give [0, 500].
        TreeSet timestampSet = new TreeSet();
        timeline.collectEventTimes(timestampSet, false);
        long[] arr = new long[timestampSet.size()];
        int i = 0;
        for (Object time : timestampSet) {
            arr[i] = (Long) time;
            i++;
        }
        this.timestamps = arr;
    }

    @Override
    public final int indexOfTime(long timeUs) {
        int idx = AdConstants.searchIndex(timestamps, timeUs, false);
        // Any index from searchIndex at or past the end of the array becomes -1.
        return idx >= timestamps.length ? -1 : idx;
    }

    @Override
    public final List samplesBetween(long timeUs) {
        List bitmapCaptions = new ArrayList();
        SubtitleTrack tl = timeline;
        // Each pair holds a style key first and an image key second.
        tl.collectImages(bitmapCaptions, tl.regionId, timeUs);

        TreeMap textCues = new TreeMap();
        tl.collectText(timeUs, false, tl.regionId, textCues);
        String externalId = tl.regionId;
        Map cueStyles = this.cueStyles;
        HashMap styles = this.styles;
        tl.applyStyles(timeUs, cueStyles, styles, externalId, textCues);

        ArrayList result = new ArrayList();
        int i = 0;
        int size = bitmapCaptions.size();
        while (i < size) {
            Pair pair = (Pair) bitmapCaptions.get(i);
            i++;
            String graphicB64 = (String) images.get(pair.second);
            // Images missing from the map are skipped; a payload that BitmapFactory cannot decode
            // leaves the cue bitmap null.
            if (graphicB64 != null) {
                byte[] data = Base64.decode(graphicB64, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                CueStyle style = (CueStyle) styles.get(pair.first);
                float textSize = style.textSize;
                float line = style.line;
                int textSizeType = style.textSizeType;
                float position = style.position;
                float size2 = style.size;
                int textColorOffset = style.textColorOffset;
                // Image cues take position, size, line and text size from the style but fix
                // lineType 0, paddingStart 0, an opaque black background and constant values for
                // the other fields.
                CaptionCue cue = new CaptionCue();
                cue.text = null;
                cue.textAlignment = null;
                cue.multilineAlignment = null;
                cue.bitmap = bitmap;
                cue.line = line;
                cue.lineType = 0;
                cue.textSizeType = textSizeType;
                cue.textSize = textSize;
                cue.paddingStart = 0;
                cue.position = position;
                cue.size = size2;
                cue.windowColorSet = false;
                cue.backgroundColor = 0xFF000000;
                cue.paddingEnd = Integer.MIN_VALUE;
                cue.positionAnchor = -Float.MAX_VALUE;
                cue.textColorOffset = textColorOffset;
                cue.bitmapHeight = 0;
                cue.lineAnchor = 0;
                result.add(cue);
            }
        }

        for (Map.Entry entry : (Set<Map.Entry>) textCues.entrySet()) {
            CueStyle style = (CueStyle) styles.get(entry.getKey());
            PendingCue cue = (PendingCue) entry.getValue();
            SpannableStringBuilder builder = (SpannableStringBuilder) cue.text;
            // Text covered by each SpanMarker is deleted before the whitespace is tidied.
            SpanMarker[] markers = (SpanMarker[]) builder.getSpans(0, builder.length(), SpanMarker.class);
            for (SpanMarker marker : markers) {
                builder.replace(builder.getSpanStart(marker), builder.getSpanEnd(marker), "");
            }

            int idx = 0;
            // Each run of spaces shrinks to one. For text a, three spaces, then b, the space run
            // starts at 1, j stops at 4, extra is 2, and delete(1, 3) leaves one space, which idx
            // then steps over.
            while (idx < builder.length()) {
                if (builder.charAt(idx) == ' ') {
                    int j = idx + 1;
                    while (j < builder.length() && builder.charAt(j) == ' ') {
                        j++;
                    }
                    int extra = j - (idx + 1);
                    if (extra > 0) {
                        builder.delete(idx, idx + extra);
                    }
                }
                idx++;
            }

            // Then one leading space, a space after each newline, one trailing space and a space
            // before each newline are removed; runs are already single spaces, so one deletion per
            // spot is enough.
            if (builder.length() > 0 && builder.charAt(0) == ' ') {
                builder.delete(0, 1);
            }

            for (idx = 0; idx < builder.length() - 1; idx++) {
                if (builder.charAt(idx) == '\n' && builder.charAt(idx + 1) == ' ') {
                    builder.delete(idx + 1, idx + 2);
                }
            }

            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') {
                builder.delete(builder.length() - 1, builder.length());
            }

            for (idx = 0; idx < builder.length() - 1; idx++) {
                if (builder.charAt(idx) == ' ' && builder.charAt(idx + 1) == '\n') {
                    builder.delete(idx, idx + 1);
                }
            }

            // Only one trailing newline is dropped.
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') {
                builder.delete(builder.length() - 1, builder.length());
            }

            // Text cues also take lineType, paddingStart and lineAnchor from the style before
            // being built.
            float lineNum = style.line;
            int lineType = style.lineType;
            cue.line = lineNum;
            cue.lineType = lineType;
            int textSizeType = style.textSizeType;
            float textSize = style.textSize;
            cue.textSizeType = textSizeType;
            cue.textSize = textSize;
            float position = style.position;
            cue.position = position;
            float padStart = style.paddingStart;
            int lineAnchor = style.lineAnchor;
            cue.paddingStart = padStart;
            cue.lineAnchor = lineAnchor;
            int color = style.textColorOffset;
            cue.textColorOffset = color;
            result.add(cue.build());
        }
        return result;
    }

    @Override
    public final long timeAt(int index) {
        // Throws ArrayIndexOutOfBoundsException outside 0 to size() minus 1.
        return timestamps[index];
    }

    @Override
    public final int size() {
        // Counts distinct event times.
        return timestamps.length;
    }
}
