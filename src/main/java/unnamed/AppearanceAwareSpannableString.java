/*
 * Compares two spanned strings by their text and by the appearance spans laid over it, and makes
 * that comparison the equality of this SpannableString subclass. equals accepts only another
 * instance of the same class and then defers to the static check. That check first requires equal
 * characters, then walks the appearance spans of both sides in parallel, comparing range, flags,
 * concrete class and the style values of five span kinds.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.text.style.UpdateAppearance;

import java.util.Objects;

public final class AppearanceAwareSpannableString extends SpannableString {
    public AppearanceAwareSpannableString(CharSequence charSequence) {
        super(charSequence);
    }

    /**
     * Returns true only when the characters match and, for non-empty text, every appearance span
     * pairs with the span at the same index on the other side, covering the same range, with the
     * same flags and style values. Two empty texts count as equal regardless of spans.
     */
    public static boolean areSpannedTextEqual(Spanned spanned, Spanned otherSpanned) {
        if (TextUtils.equals(spanned, otherSpanned)) {
            if (!TextUtils.isEmpty(spanned)) {
                // Only spans implementing UpdateAppearance are collected, so other spans attached
                // to the text never affect the result.
                UpdateAppearance[] spans = spanned.getSpans(0, spanned.length(), UpdateAppearance.class);
                // Reached only when the texts already match; the other side must be a
                // SpannableString or this cast throws.
                SpannableString spannableString = (SpannableString) otherSpanned;
                UpdateAppearance[] otherSpans = spannableString.getSpans(0, spannableString.length(), UpdateAppearance.class);
                if (spans.length != otherSpans.length) {
                    return false;
                }
                // Spans are paired by array position, so the same spans returned in a different
                // order compare unequal.
                for (int i = 0; i < spans.length; i++) {
                    UpdateAppearance span = spans[i];
                    UpdateAppearance otherSpan = otherSpans[i];
                    if (spanned.getSpanStart(span) != spannableString.getSpanStart(otherSpan) || spanned.getSpanEnd(span) != spannableString.getSpanEnd(otherSpan) || spanned.getSpanFlags(span) != spannableString.getSpanFlags(otherSpan)) {
                        return false;
                    }
                    if (span.getClass() != otherSpan.getClass()) {
                        return false;
                    }
                    if (span instanceof ForegroundColorSpan) {
                        if (((ForegroundColorSpan) span).getForegroundColor() != ((ForegroundColorSpan) otherSpan).getForegroundColor()) {
                            return false;
                        }
                    } else if (span instanceof BackgroundColorSpan) {
                        if (((BackgroundColorSpan) span).getBackgroundColor() != ((BackgroundColorSpan) otherSpan).getBackgroundColor()) {
                            return false;
                        }
                    } else if (span instanceof StyleSpan) {
                        if (((StyleSpan) span).getStyle() != ((StyleSpan) otherSpan).getStyle()) {
                            return false;
                        }
                    } else if (span instanceof TextAppearanceSpan) {
                        TextAppearanceSpan textAppearanceSpan = (TextAppearanceSpan) span;
                        TextAppearanceSpan otherTextAppearanceSpan = (TextAppearanceSpan) otherSpan;
                        // Link and text colors may be unset (null) on either span.
                        if (!TextUtils.equals(textAppearanceSpan.getFamily(), otherTextAppearanceSpan.getFamily()) || !Objects.equals(textAppearanceSpan.getLinkTextColor(), otherTextAppearanceSpan.getLinkTextColor()) || !Objects.equals(textAppearanceSpan.getTextColor(), otherTextAppearanceSpan.getTextColor()) || textAppearanceSpan.getTextSize() != otherTextAppearanceSpan.getTextSize() || textAppearanceSpan.getTextStyle() != otherTextAppearanceSpan.getTextStyle()) {
                            return false;
                        }
                    } else if (!(span instanceof ImageSpan)) {
                        // Any appearance span outside the five handled kinds makes the strings
                        // unequal, even when both sides hold spans of that same class.
                        return false;
                    } else {
                        ImageSpan imageSpan = (ImageSpan) span;
                        ImageSpan otherImageSpan = (ImageSpan) otherSpan;
                        // Drawables are compared by reference, so two image spans holding separate
                        // but alike drawables differ.
                        if (imageSpan.getVerticalAlignment() != otherImageSpan.getVerticalAlignment() || imageSpan.getDrawable() != otherImageSpan.getDrawable()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        // Objects of any other class, including a plain SpannableString, never compare equal to
        // this one.
        return (obj instanceof AppearanceAwareSpannableString) && areSpannedTextEqual(this, (AppearanceAwareSpannableString) obj);
    }
}
