/*
 * Builds one styled line: HTML markup is stripped from the input, and the plain result is given
 * one of two text appearance styles, chosen by isPrimary.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;

public final class StyledTextBuilder {
    public final SpannableStringBuilder builder;

    public StyledTextBuilder(Context context, String line, boolean isPrimary) {
        builder = new SpannableStringBuilder();

        TextAppearanceSpan span = isPrimary ?
                new TextAppearanceSpan(context, 2132084360) :
                new TextAppearanceSpan(context, 2132084388);

        // toString drops the spans that fromHtml made, so "<b>Hi</b>" becomes plain "Hi" and is
        // styled only by the appearance span.
        CharSequence parsed = Html.fromHtml(line, Html.FROM_HTML_MODE_LEGACY).toString();
        int start = builder.length();
        builder.append(parsed);
        // The builder is new, so start is 0 and the span covers the whole text.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
