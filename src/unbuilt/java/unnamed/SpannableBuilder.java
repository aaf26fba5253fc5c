/*
 * Appendable text builder that keeps span records alongside the text and turns them into a
 * SpannedText on build. Spans from any appended SpannedText are shifted by the text length before
 * that append. popSpans closes open spans at the current length, and build converts each recorded
 * span, passing in the final length.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannableBuilder implements Appendable {
    public final StringBuilder builder;
    public final ArrayList openSpans;
    public final ArrayList spans;

    public SpannableBuilder() {
        this.builder = new StringBuilder(16);
        this.openSpans = new ArrayList();
        this.spans = new ArrayList();
    }

    public SpannableBuilder(SpannedText spanned) {
        this();
        this.appendSpanned(spanned);
    }

    public final void appendSpanned(SpannedText spannable) {
        int count = this.builder.length();
        // Span offsets are moved by the prior length: with "ab" already built, an appended span at
        // 0 to 3 becomes 2 to 5.
        this.builder.append(spannable.text);
        List items = spannable.spans;
        if (items != null) {
            int size = items.size();
            for (int i = 0; i < size; ++i) {
                SortableItem item = (SortableItem) items.get(i);
                MutableSpan span = new MutableSpan(item.start + count, item.end + count, item.item, item.tag);
                this.spans.add(span);
            }
        }
    }

    @Override
    public final Appendable append(char c) {
        this.builder.append(c);
        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence) {
        if (charSequence instanceof SpannedText) {
            this.appendSpanned((SpannedText) charSequence);
        } else {
            this.builder.append(charSequence);
        }

        return this;
    }

    @Override
    public final Appendable append(CharSequence charSequence, int start, int end) {
        if (charSequence instanceof SpannedText) {
            SpannedText spannable = (SpannedText) charSequence;
            int count = this.builder.length();
            this.builder.append(spannable.text, start, end);
            // Only the spans that RangeUtils2.sliceSpans returns for the start to end slice are
            // kept, each shifted by the length before this append.
            List items = RangeUtils2.sliceSpans(spannable, start, end, null);
            if (items != null) {
                int size = items.size();
                for (int i = 0; i < size; ++i) {
                    SortableItem item = (SortableItem) items.get(i);
                    MutableSpan span = new MutableSpan(item.start + count, item.end + count, item.item, item.tag);
                    this.spans.add(span);
                }
            }
        } else {
            this.builder.append(charSequence, start, end);
        }

        return this;
    }

    public final void popSpans(int size) {
        ArrayList openSpans = this.openSpans;
        // size must be below the open count. For example, with 3 open spans, popSpans(1) closes
        // the top two and sets each one's end to the current text length.
        if (size >= openSpans.size()) {
            Checks.fail(size + " should be less than " + openSpans.size());
            throw null;
        }

        while (openSpans.size() - 1 >= size) {
            if (openSpans.isEmpty()) {
                Checks.fail("Nothing to pop.");
                throw null;
            }
            ((MutableSpan) openSpans.remove(openSpans.size() - 1)).end = this.builder.length();
        }
    }

    public final SpannedText build() {
        String text = this.builder.toString();
        ArrayList spans = new ArrayList(this.spans.size());
        int count = this.spans.size();
        for (int i = 0; i < count; ++i) {
            spans.add(((MutableSpan) this.spans.get(i)).toSpan(this.builder.length()));
        }

        return new SpannedText(text, spans);
    }
}
