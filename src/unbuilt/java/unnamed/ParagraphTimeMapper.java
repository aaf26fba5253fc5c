/*
 * Converts between text positions, given as a part index plus a time offset inside that part, and
 * paragraph-level timings, using the text parts and per-part durations supplied by source. The
 * durations list is indexed by part index, and the scans assume parts are ordered by paragraph
 * with each paragraph's parts contiguous. toPositionProto chains getParagraphRange,
 * computeIntraParagraphOffset, addPrecedingDurations, sumParagraphDuration and totalDuration into
 * one TextPositionInfo, while findPositionAtTime and findPartIndexAtOffset search the other way.
 * findTimedItemAt uses shiftTimedItem to make a timed segment paragraph-relative.
 */
package unnamed;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

/** Maps between positions inside text parts and playback times of paragraphs. */
public final class ParagraphTimeMapper {
    /**
     * Supplies the text parts through futureOwner and the durations through buildResult; every
     * instance method reads it on each call, so it must be set first.
     */
    public FutureResultHandler source;

    /**
     * Paragraph-relative offset: the position's own offset plus the durations of the
     * range.precedingParts parts right before it; for part 5 with two preceding parts of 1 s and 2
     * s and an offset of 300 ms, the result is 3.3 s.
     */
    public static Duration computeIntraParagraphOffset(TextPosition2 position, ParagraphRange2 range,
                                                       ParagraphDurations paragraphDurations) {
        int partIndex = position.getTextPartIndex();
        Duration time = DurationConversions.toJavaDuration(position.getOffset());
        for (int i = partIndex - range.precedingParts; i < partIndex; i++) {
            time = time.plus(DurationConversions.toJavaDuration(paragraphDurations.getParagraphDurationsList().get(i)));
        }
        return time;
    }

    /**
     * Adds durations of parts from index 0 up to, not including, the first part whose paragraph
     * index reaches text.paragraphIndex; for parts in paragraphs [0, 0, 1, 2] and paragraph 2,
     * parts 0 to 2 are added, turning a paragraph-relative offset into an absolute one.
     */
    public static Duration addPrecedingDurations(Duration absolutePosition, ItemList4 parts,
                                                 ParagraphRange2 text, ParagraphDurations paragraphDurations) {
        for (int i = 0; i < parts.size(); i++) {
            if (((PartInfo) parts.get(i)).getParagraphIndex() >= text.paragraphIndex) {
                break;
            }
            absolutePosition = absolutePosition.plus(DurationConversions.toJavaDuration(paragraphDurations.
                    getParagraphDurationsList().get(i)));
        }
        return absolutePosition;
    }

    /**
     * Sums durations of every part in the given paragraph wherever it sits in the list; an unknown
     * paragraph gives zero.
     */
    public static Duration sumParagraphDuration(ItemList4 parts,
                                                ParagraphDurations paragraphDurations,
                                                int paragraphIndex) {
        Duration duration = Duration.ZERO;
        for (int j = 0; j < parts.size(); j++) {
            if (((PartInfo) parts.get(j)).getParagraphIndex() == paragraphIndex) {
                duration = duration.plus(DurationConversions.toJavaDuration(paragraphDurations.
                        getParagraphDurationsList().get(j)));
            }
        }
        return duration;
    }

    /**
     * Sums every entry of the durations list, whether or not a part exists for it.
     */
    public static Duration totalDuration(ParagraphDurations paragraphDurations) {
        return (Duration) paragraphDurations.getParagraphDurationsList().stream()
                .map(new JavaDurationMapper())
                .reduce(Duration.ZERO, new DurationAdder());
    }

    /**
     * First part index of the paragraph, or empty when no part has it; the search methods start
     * scanning here.
     */
    public static Optional findFirstPartIndex(ItemList4 parts, int paragraphIndex) {
        for (int i = 0; i < parts.size(); i++) {
            if (((PartInfo) parts.get(i)).getParagraphIndex() == paragraphIndex) {
                return Optional.of(i);
            }
        }
        return Optional.empty();
    }

    public static Duration toJavaDuration(LongIntMessage durationProto) {
        return DurationConversions.toJavaDuration(durationProto);
    }

    public final TextPositionInfo toPositionProto(TextPosition2 position) {
        int partIndex = position.getTextPartIndex();
        ParagraphDurations paragraphDurations = this.source.buildResult();
        ItemList4 parts = this.source.futureOwner.getTextParts();
        parts.size();
        paragraphDurations.getParagraphDurationsCount();
        position.getTextPartIndex();
        parts.size();
        ParagraphRange2 paragraphRange = ParagraphTimeMapper.getParagraphRange(parts, partIndex);
        Duration intraParagraphOffset = computeIntraParagraphOffset(position, paragraphRange,
                paragraphDurations);
        Duration absolutePosition = addPrecedingDurations(intraParagraphOffset, parts,
                paragraphRange, paragraphDurations);
        int paragraphIndex = paragraphRange.paragraphIndex;
        Duration sumParagraphDuration = sumParagraphDuration(parts, paragraphDurations,
                paragraphIndex);
        Duration totalDuration = totalDuration(paragraphDurations);

        return (TextPositionInfo) ((ParagraphTimingBuilder) TextPositionInfo.newBuilder()
                .setParagraphIndex(paragraphIndex))
                .setPositionInParagraph(DurationConversions.toProtoDuration(intraParagraphOffset))
                .setAbsolutePosition(DurationConversions.toProtoDuration(absolutePosition))
                .setParagraphDuration(DurationConversions.toProtoDuration(sumParagraphDuration))
                .setTotalDuration(DurationConversions.toProtoDuration(totalDuration))
                .b();
    }

    /**
     * Sums part lengths from the paragraph's first part and returns the first part whose running
     * total exceeds charOffset; with lengths 10 and 5, offset 10 gives the second part because 10
     * is not greater than 10. An offset at or past the paragraph's total length gives empty.
     */
    public final Optional findPartIndexAtOffset(int paragraphIndex, int charOffset) {
        ItemList4 parts = this.source.futureOwner.getTextParts();
        Optional<Integer> firstPartIndex = findFirstPartIndex(parts, paragraphIndex);
        if (!firstPartIndex.isPresent()) {
            return Optional.empty();
        }
        int accumulatedChars = 0;
        for (int i = firstPartIndex.get(); i < parts.size(); i++) {
            if (((PartInfo) parts.get(i)).getParagraphIndex() > paragraphIndex) {
                return Optional.empty();
            }
            accumulatedChars += ((PartInfo) parts.get(i)).getLength();
            if (accumulatedChars > charOffset) {
                return Optional.of(i);
            }
        }
        return Optional.empty();
    }

    public final Optional findTimedItemAt(TextPosition2 position) {
        int partIndex = position.getTextPartIndex();
        Duration offset = DurationConversions.toJavaDuration(position.getOffset());
        p2 future = this.source.futureOwner.getTimedSegments(partIndex);
        // Returns empty instead of waiting while the segments are still loading, so the
        // uninterruptible get below returns at once.
        if (!future.isDone()) {
            return Optional.empty();
        }
        for (Object item : (List) FutureUtils.getUninterruptibly(future)) {
            SegmentRange timedItem = (SegmentRange) item;
            Duration start = Duration.ofMillis(timedItem.getStartTimeMillis());
            Duration end = Duration.ofMillis(timedItem.getEndTimeMillis());
            // Both bounds are inclusive, so an offset equal to one segment's end and the next
            // segment's start matches the earlier segment.
            if (offset.compareTo(start) >= 0 && offset.compareTo(end) <= 0) {
                return Optional.of(shiftTimedItem(partIndex, timedItem));
            }
        }
        return Optional.empty();
    }

    /**
     * Inverse of computeIntraParagraphOffset: with part durations 1 s and 2 s, time 1.5 s first
     * exceeds a running total at the second part, giving that part with offset 0.5 s. A time at or
     * past the paragraph's total duration gives empty.
     */
    public final Optional findPositionAtTime(int paragraphIndex, Duration time) {
        ParagraphDurations paragraphDurations = this.source.buildResult();
        ItemList4 parts = this.source.futureOwner.getTextParts();
        parts.size();
        paragraphDurations.getParagraphDurationsCount();
        Optional<Integer> firstPartIndex = findFirstPartIndex(parts, paragraphIndex);
        if (!firstPartIndex.isPresent()) {
            return Optional.empty();
        }
        Duration accumulatedTime = Duration.ZERO;
        for (int i = firstPartIndex.get(); i < parts.size(); i++) {
            if (((PartInfo) parts.get(i)).getParagraphIndex() > paragraphIndex) {
                return Optional.empty();
            }
            Duration nextAccumulatedTime = accumulatedTime.plus(DurationConversions.toJavaDuration(paragraphDurations.getParagraphDurations(i)));
            if (nextAccumulatedTime.compareTo(time) > 0) {
                TextPosition2 textPosition2 = (TextPosition2) TextPosition2.newBuilder()
                        .setTextPartIndex(i)
                        .setOffset(DurationConversions.toProtoDuration(time.minus(accumulatedTime)))
                        .b();
                return Optional.of(textPosition2);
            }
            accumulatedTime = nextAccumulatedTime;
        }
        return Optional.empty();
    }

    /** Returns the paragraph of the part at {@code index} and how many parts of it precede that part. */
    public static ParagraphRange2 getParagraphRange(ItemList4 parts, int index) {
        int paragraphIndex = ((PartInfo) parts.get(index)).getParagraphIndex();
        int preceding = 0;
        // Counts back only while the paragraph index matches, so just the contiguous run is
        // counted; for paragraphs [3, 3, 3, 4] and index 2 the result is paragraph 3 with two
        // preceding parts.
        for (int i = index - 1; i >= 0 && ((PartInfo) parts.get(i)).getParagraphIndex() == paragraphIndex; i--) {
            preceding++;
        }
        ParagraphRange2 paragraphRange = new ParagraphRange2();
        paragraphRange.paragraphIndex = paragraphIndex;
        paragraphRange.precedingParts = preceding;
        return paragraphRange;
    }

    /**
     * Makes a segment relative to the paragraph start instead of its own part by adding the
     * lengths and durations of the same paragraph's preceding parts; after one 40-character, 2 s
     * part, start index 5 becomes 45 and start 100 ms becomes 2100 ms.
     */
    public final SegmentRange shiftTimedItem(int targetPartIndex, SegmentRange original) {
        ItemList4 parts = this.source.futureOwner.getTextParts();
        ParagraphDurations durations = this.source.buildResult();
        parts.size();
        durations.getParagraphDurationsCount();
        parts.size();
        ParagraphRange2 paragraphRange = getParagraphRange(parts, targetPartIndex);
        int charOffset = 0;
        Duration durationOffset = Duration.ZERO;
        for (int i = targetPartIndex - paragraphRange.precedingParts; i < targetPartIndex; i++) {
            PartInfo part = (PartInfo) parts.get(i);
            Duration duration = DurationConversions.toJavaDuration(durations.getParagraphDurationsList().get(i));
            charOffset += part.getLength();
            durationOffset = durationOffset.plus(duration);
        }
        TimedItemBuilder builder = ((TimedItemBuilder) original.w())
                .setRelativeStartIndex(original.getRelativeStartIndex() + charOffset)
                .setRelativeEndIndex(original.getRelativeEndIndex() + charOffset)
                .setStartTimeMillis(original.getStartTimeMillis() + durationOffset.toMillis())
                .setEndTimeMillis(original.getEndTimeMillis() + durationOffset.toMillis());
        return (SegmentRange) builder.b();
    }
}
