/*
 * Looks up subtitle cues by time. samplesBetween checks each cue's [start, end) range in rangesUs
 * and returns the cues active at curUs. Cues with an explicit line are returned as they are. Cues
 * whose line is unset are sorted with SpanSortKey and copied with generated lines -1, -2 and so
 * on. timesUs holds the times used by indexOfTime, timeAt and size.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;
import android.text.Spanned;
import android.text.SpannedString;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SubtitleCueTimeline implements SampleIndex {
    public List cues;
    /**
     * Cue i has its start at index 2i and its end at 2i + 1, so the array length must be at least
     * twice cues.size().
     */
    public long[] rangesUs;
    public long[] timesUs;

    @Override
    public final List samplesBetween(final long curUs) {
        ArrayList result = new ArrayList();
        final ArrayList unsetLineSpans = new ArrayList();
        int i = 0;

        for(int cueIndex = 0; cueIndex < this.cues.size(); ++cueIndex) {
            long[] ranges = this.rangesUs;
            int rangeIndex = cueIndex * 2;
            // The start is inclusive and the end exclusive, so a cue ending exactly at curUs is
            // not returned.
            if (ranges[rangeIndex] <= curUs && curUs < ranges[rangeIndex + 1]) {
                Span span = (Span)this.cues.get(cueIndex);
                CaptionCue cue = span.value;
                // -3.4028235E38F equals -Float.MAX_VALUE. Cues with this value get a generated
                // line below.
                if (cue.line == -3.4028235E38F) {
                    unsetLineSpans.add(span);
                } else {
                    result.add(cue);
                }
            }
        }

        unsetLineSpans.sort(Comparator.comparingLong(new SpanSortKey()));

        // Each unset-line cue becomes a new CaptionCue with lineType 1 and its other fields
        // copied. The input cue is not modified.
        for(int index = i; index < unsetLineSpans.size(); ++index) {
            CaptionCue cue = ((Span)unsetLineSpans.get(index)).value;
            CharSequence text = cue.text;
            Bitmap bitmap = cue.bitmap;
            Layout.Alignment textAlignment = cue.textAlignment;
            Layout.Alignment multiRowAlignment = cue.multiRowAlignment;
            int lineAnchor = cue.lineAnchor;
            float position = cue.position;
            int positionAnchor = cue.positionAnchor;
            int textSizeType = cue.textSizeType;
            float textSize = cue.textSize;
            float size = cue.size;
            float bitmapHeight = cue.bitmapHeight;
            boolean windowColorSet = cue.windowColorSet;
            int windowColor = cue.windowColor;
            int verticalType = cue.verticalType;
            float shearDegrees = cue.shearDegrees;
            int zIndex = cue.zIndex;
            // Cues without a line are stacked upwards from the bottom in sorted order
            float line = -1 - index;
            CaptionCue copy = new CaptionCue();
            // Spanned text is converted to a SpannedString, so its styling is kept. Other text is
            // turned into a plain String.
            if (text instanceof Spanned) {
                copy.text = SpannedString.valueOf(text);
            } else if (text != null) {
                copy.text = text.toString();
            } else {
                copy.text = null;
            }
            copy.textAlignment = textAlignment;
            copy.multiRowAlignment = multiRowAlignment;
            copy.bitmap = bitmap;
            copy.line = line;
            copy.lineType = 1;
            copy.lineAnchor = lineAnchor;
            copy.position = position;
            copy.positionAnchor = positionAnchor;
            copy.size = size;
            copy.bitmapHeight = bitmapHeight;
            copy.windowColorSet = windowColorSet;
            copy.windowColor = windowColor;
            copy.textSizeType = textSizeType;
            copy.textSize = textSize;
            copy.verticalType = verticalType;
            copy.shearDegrees = shearDegrees;
            copy.zIndex = zIndex;
            result.add(copy);
        }

        return result;
    }

    @Override
    public final int indexOfTime(long timeUs) {
        long[] times = this.timesUs;
        // An index at or past the array length from AdConstants.searchIndex is reported as -1.
        int index = AdConstants.searchIndex(times, timeUs, false);
        return index >= times.length ? -1 : index;
    }

    @Override
    public final long timeAt(int index) {
        long[] times = this.timesUs;
        // The index must be between 0 and size() - 1, or an ArrayIndexOutOfBoundsException is
        // thrown.
        return times[index];
    }

    @Override
    public final int size() {
        return this.timesUs.length;
    }
}
