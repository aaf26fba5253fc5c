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

/**
 * Equality covers the text plus its appearance spans, so the same characters with different
 * styling are unequal.
 */
public final class AppearanceAwareSpannableString extends SpannableString {
    public AppearanceAwareSpannableString(CharSequence charSequence) {
        super(charSequence);
    }

    public static boolean areSpannedTextEqual(Spanned spanned, Spanned spanned2) {
        // TextUtils.equals compares characters only, and spans are checked below for non-empty
        // text. Equal empty texts are equal whatever their spans.
        if (TextUtils.equals(spanned, spanned2)) {
            if (!TextUtils.isEmpty(spanned)) {
                UpdateAppearance[] updateAppearanceArr = spanned.getSpans(0, spanned.length(), UpdateAppearance.class);
                // The second argument is cast to SpannableString, so any other Spanned type throws
                // ClassCastException.
                SpannableString spannableString = (SpannableString) spanned2;
                UpdateAppearance[] updateAppearanceArr2 = spannableString.getSpans(0, spannableString.length(), UpdateAppearance.class);
                // Span counts must match. Spans are then paired in getSpans order, so identical
                // spans returned in another order count as different.
                if (updateAppearanceArr.length != updateAppearanceArr2.length) {
                    return false;
                }
                for (int i = 0; i < updateAppearanceArr.length; i++) {
                    UpdateAppearance updateAppearance = updateAppearanceArr[i];
                    UpdateAppearance updateAppearance2 = updateAppearanceArr2[i];
                    // Each pair must cover the same range with the same flags and be of the same
                    // class.
                    if (spanned.getSpanStart(updateAppearance) != spannableString.getSpanStart(updateAppearance2) || spanned.getSpanEnd(updateAppearance) != spannableString.getSpanEnd(updateAppearance2) || spanned.getSpanFlags(updateAppearance) != spannableString.getSpanFlags(updateAppearance2)) {
                        return false;
                    }
                    if (updateAppearance.getClass() != updateAppearance2.getClass()) {
                        return false;
                    }
                    if (updateAppearance instanceof ForegroundColorSpan) {
                        if (((ForegroundColorSpan) updateAppearance).getForegroundColor() != ((ForegroundColorSpan) updateAppearance2).getForegroundColor()) {
                            return false;
                        }
                    } else if (updateAppearance instanceof BackgroundColorSpan) {
                        if (((BackgroundColorSpan) updateAppearance).getBackgroundColor() != ((BackgroundColorSpan) updateAppearance2).getBackgroundColor()) {
                            return false;
                        }
                    } else if (updateAppearance instanceof StyleSpan) {
                        if (((StyleSpan) updateAppearance).getStyle() != ((StyleSpan) updateAppearance2).getStyle()) {
                            return false;
                        }
                    } else if (updateAppearance instanceof TextAppearanceSpan) {
                        TextAppearanceSpan textAppearanceSpan = (TextAppearanceSpan) updateAppearance;
                        TextAppearanceSpan textAppearanceSpan2 = (TextAppearanceSpan) updateAppearance2;
                        // Link and text colors may be unset (null) on either span.
                        if (!TextUtils.equals(textAppearanceSpan.getFamily(), textAppearanceSpan2.getFamily()) || !Objects.equals(textAppearanceSpan.getLinkTextColor(), textAppearanceSpan2.getLinkTextColor()) || !Objects.equals(textAppearanceSpan.getTextColor(), textAppearanceSpan2.getTextColor()) || textAppearanceSpan.getTextSize() != textAppearanceSpan2.getTextSize() || textAppearanceSpan.getTextStyle() != textAppearanceSpan2.getTextStyle()) {
                            return false;
                        }
                    } else if (!(updateAppearance instanceof ImageSpan)) {
                        return false;
                    } else {
                        ImageSpan imageSpan = (ImageSpan) updateAppearance;
                        ImageSpan imageSpan2 = (ImageSpan) updateAppearance2;
                        // Drawables compare by identity, so distinct drawables with the same look
                        // are unequal.
                        if (imageSpan.getVerticalAlignment() != imageSpan2.getVerticalAlignment() || imageSpan.getDrawable() != imageSpan2.getDrawable()) {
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
        // Only another AppearanceAwareSpannableString can be equal to this one.
        return (obj instanceof AppearanceAwareSpannableString) && areSpannedTextEqual(this, (AppearanceAwareSpannableString) obj);
    }
}
