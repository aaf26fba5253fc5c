/*
 * Two-argument function whose type byte selects one of five conversions for paragraph-style and
 * text-motion values. Two of them build two-element lists, and three unwrap a wrapper to its raw
 * field.
 */
package unnamed;

public final class TypedFunction implements Function2 {
    public final byte type;

    public TypedFunction(byte type) {
        this.type = type;
    }

    @Override
    public final Object apply(Object receiver, Object param) {
        switch (this.type) {
            // Turns a PlatformParagraphStyle into [includeFontPadding, result]. The raw emoji int
            // is rewrapped in an EmojiSupportMatch and passed with its SaverKeys entry and the
            // receiver filter to CodecTable.applyOrFalse.
            case 0: {
                Object[] values = new Object[2];
                ObjectFilter filter = (ObjectFilter) receiver;
                PlatformParagraphStyle style = (PlatformParagraphStyle) param;
                values[0] = Boolean.valueOf(style.includeFontPadding);
                CodecEntry defaultEntry = CodecTable.DEFAULT_ENTRY;
                int emojiSupportMatch = style.emojiSupportMatch;
                EmojiSupportMatch match = new EmojiSupportMatch();
                match.value = emojiSupportMatch;
                values[1] = CodecTable.applyOrFalse(match, SaverKeys.EMOJI_SUPPORT_MATCH, filter);
                return ListUtils.listOf(values);
            }
            // Types 1 and 2 and any other value read the wrapped field back from
            // EmojiSupportMatch, ValueBox or Linearity. A param of another type throws
            // ClassCastException.
            case 1:
                return ((EmojiSupportMatch) param).value;
            case 2:
                return ((ValueBox) param).value;
            // Follows the same pattern for a TextMotionSpec, giving [linearity result, option].
            case 3: {
                ObjectFilter filter = (ObjectFilter) receiver;
                Object[] values = new Object[2];
                TextMotionSpec spec = (TextMotionSpec) param;
                int linearityValue = spec.linearity;
                Linearity linearity = new Linearity();
                linearity.linearity = linearityValue;
                values[0] = CodecTable.applyOrFalse(linearity, SaverKeys.LINEARITY, filter);
                values[1] = spec.option;
                return ListUtils.listOf(values);
            }
            default:
                return ((Linearity) param).linearity;
        }
    }
}
