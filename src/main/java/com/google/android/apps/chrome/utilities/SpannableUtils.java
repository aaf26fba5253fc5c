package com.google.android.apps.chrome.utilities;

import android.text.SpannableString;
import android.text.Spanned;

/**
 * Builds text with a span over the part that a string resource marks with a tag.
 */
public class SpannableUtils {
    private static final String DEFAULT_TAG = "link";

    /**
     * @param text Text holding one part between {@code <tag>} and {@code </tag>}.
     * @return The text without the tags, with the span set over the marked part.
     */
    public static SpannableString format(String text, String tag, Object span) {
        String open = "<" + tag + ">";
        String close = "</" + tag + ">";
        int start = text.indexOf(open);
        int end = text.indexOf(close, start + open.length());
        SpannableString result = new SpannableString(text.substring(0, start)
                + text.substring(start + open.length(), end)
                + text.substring(end + close.length()));
        result.setSpan(span, start, end - open.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    public static SpannableString format(String text, Object span) {
        return format(text, DEFAULT_TAG, span);
    }
}
