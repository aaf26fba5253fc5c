/*
 * Message type for a text position: a paragraph index plus several LongIntMessage fields, with one
 * default instance created and registered with dib when the class loads. Operations on the message
 * go through c, which switches on the ordinal of its cib argument to return a builder, a new
 * instance, the default instance or other objects. getAbsolutePosition, getPositionInParagraph and
 * getTotalDuration never return null.
 */
package unnamed;

public final class TextPositionInfo extends dib implements c2h {
    public static final TextPositionInfo DEFAULT_INSTANCE;
    public LongIntMessage absolutePosition;
    public int bitField0;
    public int paragraphIndex;
    public LongIntMessage positionInParagraph;
    public LongIntMessage relativePosition;
    public LongIntMessage totalDuration;

    static {
        // newBuilder and several c branches hand out this single object, so any change to it would
        // be seen by every caller.
        DEFAULT_INSTANCE = new TextPositionInfo();
        dib.u(TextPositionInfo.class, TextPositionInfo.DEFAULT_INSTANCE);
    }

    public static TextPositionInfo getDefaultInstance() {
        return TextPositionInfo.DEFAULT_INSTANCE;
    }

    public static ParagraphTimingBuilder newBuilder() {
        // The cast holds only if NEW_BUILDER's ordinal is 4, the branch that builds a
        // ParagraphTimingBuilder.
        return (ParagraphTimingBuilder)TextPositionInfo.DEFAULT_INSTANCE.c(cib.NEW_BUILDER, null, null);
    }

    @Override
    public final Object c(cib methodToInvoke, Object o, Object o2) {
        // Ordinals 0 and 1 and any ordinal above 6 return null.
        switch (methodToInvoke.ordinal()) {
            default: {
                return null;
            }
            case 6: {
                return dib.f(TextPositionInfo.class);
            }
            case 5: {
                return TextPositionInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new ParagraphTimingBuilder(TextPositionInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new TextPositionInfo();
            }
            case 2: {
                return new t6m(TextPositionInfo.DEFAULT_INSTANCE, "",
                        new Object[]{"", "", "", "", "", ""});
            }
        }
    }

    public final LongIntMessage getAbsolutePosition() {
        LongIntMessage absolutePosition = this.absolutePosition;
        // An unset field returns the shared default, so callers need no null check; the field
        // itself stays null.
        if (absolutePosition == null) {
            absolutePosition = LongIntMessage.DEFAULT_INSTANCE;
        }
        return absolutePosition;
    }

    public final int getParagraphIndex() {
        return this.paragraphIndex;
    }

    public final LongIntMessage getPositionInParagraph() {
        LongIntMessage positionInParagraph = this.positionInParagraph;
        if (positionInParagraph == null) {
            positionInParagraph = LongIntMessage.DEFAULT_INSTANCE;
        }
        return positionInParagraph;
    }

    public final LongIntMessage getTotalDuration() {
        LongIntMessage totalDuration = this.totalDuration;
        if (totalDuration == null) {
            totalDuration = LongIntMessage.DEFAULT_INSTANCE;
        }
        return totalDuration;
    }
}
