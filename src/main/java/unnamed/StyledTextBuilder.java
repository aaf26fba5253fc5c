package unnamed;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;

public final class StyledTextBuilder {
    public final SpannableStringBuilder builder;

    public StyledTextBuilder(Context context, String line, boolean isPrimary) {
        builder = new SpannableStringBuilder();

        TextAppearanceSpan span = isPrimary ?
                new TextAppearanceSpan(context, 2132084360) :
                new TextAppearanceSpan(context, 2132084388);

        CharSequence parsed = Html.fromHtml(line, 0).toString();
        int start = builder.length();
        builder.append(parsed);
        builder.setSpan(span, start, builder.length(), 33);
    }
}
