/*
 * Consumer that applies the stored StyleSpan to the stored text over a ValuePair of Integer start
 * and end offsets. SPAN_INCLUSIVE_INCLUSIVE makes text inserted at either edge take the style as
 * well.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import java.util.function.Consumer;

public final class StyleSpanApplier implements Consumer {
    public SpannableStringBuilder text;
    public StyleSpan span;

    public StyleSpanApplier() {
    }

    @Override
    public final void accept(Object obj) {
        ValuePair range = (ValuePair) obj;
        // Calling setSpan again with the same span object moves that span to the new range rather
        // than adding a second one.
        text.setSpan(span, ((Integer) range.first).intValue(), ((Integer) range.second).intValue(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }
}
