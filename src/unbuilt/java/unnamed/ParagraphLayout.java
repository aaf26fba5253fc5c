/*
 * Splits styled text into paragraphs and measures each one's intrinsics. The constructor flattens
 * the text's possibly nested paragraph-style ranges into consecutive, non-overlapping ranges that
 * cover the text. For each range it builds a sub-text, a merged style and paragraph-local
 * placeholders, then stores the resulting intrinsics with their start and end offsets in
 * paragraphs. Width computations receive this object as owner and are held in lazy values, which
 * getMaxWidth reads; hasEllipsis scans the paragraphs.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParagraphLayout implements TextIntrinsics {
    public final SpannedText text;
    public final List spans;
    public final LazyValue lazyMinWidth;
    public final LazyValue lazyMaxWidth;
    public final ArrayList paragraphs;

    public ParagraphLayout(SpannedText text, TextStyle style, List spans, Density density, FontLoader3 resolver, boolean maxLines, FontResolver text2) {
        this.text = text;
        this.spans = spans;
        IntrinsicWidthComputation minWidthComputation = new IntrinsicWidthComputation((byte) 0);
        minWidthComputation.owner = this;
        this.lazyMinWidth = ServiceRegistry2.create(3, minWidthComputation);
        IntrinsicWidthComputation maxWidthComputation = new IntrinsicWidthComputation((byte) 1);
        maxWidthComputation.owner = this;
        this.lazyMaxWidth = ServiceRegistry2.create(3, maxWidthComputation);
        ParagraphStyle parentStyle = style.paragraphStyle;
        ArrayList items = text.paragraphStyles;
        String string = text.text;
        EmptyList2 empty = EmptyList2.INSTANCE;
        List sortedItems;
        if (items != null) {
            // A text without paragraph styles is treated as having an empty range list.
            sortedItems = CollectionUtils.sortedWith(items, new ValueComparator());
        } else {
            sortedItems = empty;
        }

        // Flatten the nested paragraph style ranges into consecutive, non-overlapping ones.
        ArrayList resolvedItems = new ArrayList();
        // Holds the ranges still open at the cursor i, innermost last; i marks how far output
        // ranges have been emitted.
        BoundedDeque deque = new BoundedDeque();

        int sortedItemsSize = sortedItems.size();
        int i = 0;
        for (int itemIndex = 0; itemIndex < sortedItemsSize; itemIndex++) {
            SortableItem sortableItem = (SortableItem) sortedItems.get(itemIndex);
            // Each range's style is merged on top of the parent paragraph style before it is
            // placed.
            SortableItem outputEntry = SortableItem.copy(sortableItem, parentStyle.merge((ParagraphStyle) sortableItem.value), 0, 14);

            Object mergedStyle = outputEntry.value;
            int nextEnd = outputEntry.end;
            int nextStart = outputEntry.start;

            // Emits output up to the next range's start: a gap with no open range takes the parent
            // style, otherwise the innermost open range's style, and ranges ending at the cursor
            // are popped.
            while (i < nextStart) {
                if (deque.isEmpty()) {
                    resolvedItems.add(new SortableItem(i, nextStart, parentStyle));
                    i = nextStart;
                    break;
                }

                SortableItem pair = (SortableItem) deque.last();
                int endPos = pair.end;
                Object topStyle = pair.value;
                if (nextStart < endPos) {
                    resolvedItems.add(new SortableItem(i, nextStart, topStyle));
                    i = nextStart;
                } else {
                    resolvedItems.add(new SortableItem(i, endPos, topStyle));
                    i = pair.end;
                    while (!deque.isEmpty() && i == ((SortableItem) deque.last()).end) {
                        deque.removeLast();
                    }
                }
            }

            SortableItem top = (SortableItem) deque.lastOrNull();
            if (top != null) {
                int endPos = top.end;
                Object topStyle = top.value;
                int currentStart = top.start;
                // A range with the same bounds as the innermost open range replaces it with both
                // styles merged.
                if (currentStart == nextStart && endPos == nextEnd) {
                    deque.removeLast();
                    ParagraphStyle merged = ((ParagraphStyle) topStyle).merge((ParagraphStyle) mergedStyle);
                    deque.addLast(new SortableItem(nextStart, nextEnd, merged));
                } else if (currentStart == endPos) {
                    resolvedItems.add(new SortableItem(currentStart, endPos, topStyle));
                    deque.removeLast();
                    deque.addLast(new SortableItem(nextStart, nextEnd, mergedStyle));
                } else {
                    // Otherwise the next range must nest inside the innermost one; one reaching
                    // past its end fails the assertion, so partial overlaps are rejected.
                    if (endPos < nextEnd) {
                        Assertions.fail();
                        throw null;
                    }
                    // A nested range carries the enclosing range's style merged with its own.
                    ParagraphStyle merged = ((ParagraphStyle) topStyle).merge((ParagraphStyle) mergedStyle);
                    deque.addLast(new SortableItem(nextStart, nextEnd, merged));
                }
            } else {
                deque.addLast(new SortableItem(nextStart, nextEnd, mergedStyle));
            }
        }

        // Closes the remaining open ranges by their ends. For length 10 with A over 0 to 10 and B
        // over 2 to 5, the loop emits 0 to 2 with A and pushes B merged with A; here 2 to 5 gets
        // the merged style and 5 to 10 gets A.
        while (i <= string.length() && !deque.isEmpty()) {
            SortableItem topEntry = (SortableItem) deque.last();
            Object topStyle = topEntry.value;
            int endPos = topEntry.end;
            resolvedItems.add(new SortableItem(i, endPos, topStyle));

            while (!deque.isEmpty() && endPos == ((SortableItem) deque.last()).end) {
                deque.removeLast();
            }

            i = endPos;
        }

        // Any text after the last range gets the parent style.
        if (i < string.length()) {
            int endPos = string.length();
            resolvedItems.add(new SortableItem(i, endPos, parentStyle));
        }

        // Empty text with no ranges still yields one empty paragraph, so paragraphs is never
        // empty.
        if (resolvedItems.isEmpty()) {
            resolvedItems.add(new SortableItem(0, 0, parentStyle));
        }

        ArrayList result = new ArrayList(resolvedItems.size());

        int resolvedSize = resolvedItems.size();
        for (int paragraphIndex = 0; paragraphIndex < resolvedSize; ) {
            SortableItem pair = (SortableItem) resolvedItems.get(paragraphIndex);

            int currentStart = pair.start;
            int currentEnd = pair.end;

            String string2;
            if (currentStart != currentEnd) {
                string2 = string.substring(currentStart, currentEnd);
            } else {
                string2 = "";
            }

            // Span styles are cut down to this range; a null slice becomes the empty list.
            List list2 = RangeUtils2.sliceSpans(text, currentStart, currentEnd, new SpanFilter());
            list2 = list2 == null ? empty : list2;

            SpannedText paragraphText = new SpannedText(string2, list2);

            ParagraphStyle paragraphStyle = (ParagraphStyle) pair.value;

            // A paragraph without its own text direction takes the parent's.
            if (paragraphStyle.textDirection == 0) {
                int textDirection = parentStyle.textDirection;
                int textAlign = paragraphStyle.textAlign;
                long lineHeight = paragraphStyle.lineHeight;
                IndentSpec textIndent = paragraphStyle.textIndent;
                PlatformStyleSpec platformStyle = paragraphStyle.platformStyle;
                LineHeightSpec lineHeightStyle = paragraphStyle.lineHeightStyle;
                int lineBreak = paragraphStyle.lineBreak;
                int hyphens = paragraphStyle.hyphens;
                MotionSpec textMotion = paragraphStyle.textMotion;
                paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
            }

            // The range's style is merged onto the whole text's paragraph style, while the span
            // style is shared by every paragraph.
            TextStyle textStyle = new TextStyle(style.spanStyle, style.paragraphStyle.merge(paragraphStyle));

            List list3 = paragraphText.styles;
            List list4 = list3 == null ? empty : list3;
            List source = this.spans;
            int sourceSize = source.size();
            ArrayList selectedItems = new ArrayList(sourceSize);
            int sourceSize2 = source.size();
            for (int spanIndex = 0; spanIndex < sourceSize2; spanIndex++) {
                SortableItem spanItem = (SortableItem) source.get(spanIndex);
                int s = spanItem.start;
                int e = spanItem.end;
                // Placeholders overlapping this paragraph must lie wholly inside it and are
                // shifted to local offsets: a placeholder from 6 to 7 in a paragraph starting at 5
                // becomes 1 to 2.
                if (RangeUtils2.rangesOverlap(currentStart, currentEnd, s, e)) {
                    int c = spanItem.start;
                    if (currentStart > c || e > currentEnd) {
                        Assert.fail("placeholder can not overlap with paragraph.");
                        throw null;
                    }
                    Object spanStyle = spanItem.value;
                    selectedItems.add(new SortableItem(c - currentStart, e - currentStart, spanStyle));
                }
            }

            ParagraphIntrinsics layout = ParagraphIntrinsicsFactory.create(string2, textStyle, list4, density, resolver, selectedItems, maxLines, text2);

            ParagraphIntrinsicInfo bundle = new ParagraphIntrinsicInfo();
            bundle.intrinsics = layout;
            // Paragraph offsets stay in whole-text coordinates, unlike the placeholder offsets
            // above.
            bundle.startIndex = currentStart;
            bundle.endIndex = currentEnd;
            result.add(bundle);
            paragraphIndex++;
        }

        this.paragraphs = result;
    }

    public final boolean hasEllipsis() {
        ArrayList list = this.paragraphs;
        int listSize = list.size();
        boolean matched = false;
        // Stops at the first paragraph whose intrinsics report an ellipsis; false only if none
        // does.
        for (int i = 0; i < listSize; i++) {
            Object item = list.get(i);
            ParagraphIntrinsics layout = ((ParagraphIntrinsicInfo) item).intrinsics;
            boolean hasEllipsis = layout.hasEllipsis();
            if (hasEllipsis == true) {
                matched = true;
                return matched;
            }
        }

        return matched;
    }

    public final float getMaxWidth() {
        // Reads the lazily held maximum width, boxed as a Number, as a float.
        return ((Number) this.lazyMaxWidth.getValue()).floatValue();
    }
}
