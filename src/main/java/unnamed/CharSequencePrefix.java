/*
 * Pairs a text with an optional prefix that is kept only when it is non-empty, no longer than the
 * text and found at index 0 of the text; otherwise prefix is null. Equality uses the prefix when
 * this object has one and falls back to the texts.
 */
package unnamed;

import android.text.TextUtils;

public final class CharSequencePrefix {
    public final CharSequence text;
    public final CharSequence prefix;

    public CharSequencePrefix(CharSequence text, CharSequence prefix) {
        // The prefix is kept only when the text really starts with it.
        boolean useText = text != null
                && !TextUtils.isEmpty(prefix)
                && prefix.length() <= text.length()
                && TextUtils.indexOf(text, prefix, 0, prefix.length()) == 0;
        this.text = text;
        this.prefix = useText ? prefix : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CharSequencePrefix)) return false;
        CharSequencePrefix cm = (CharSequencePrefix) other;
        // When this prefix is set, an equal prefix on the other object is enough even if the texts
        // differ; failing that, the texts must match, and two null texts count as equal.
        return (this.prefix != null && TextUtils.equals(this.prefix, cm.prefix)) || TextUtils.equals(this.text, cm.text);
    }
}
