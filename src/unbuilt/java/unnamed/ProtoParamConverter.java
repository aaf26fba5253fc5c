/*
 * Restores a saved text style object from a list of saved field values, with the kind byte
 * choosing the shape. A non-zero kind reads nine slots and builds a ParagraphStyle; kind 0 reads
 * two slots and builds a ClickableLinkAnnotation. The restore function of a matching saver turns
 * each slot back into its type. Boolean.FALSE or null in a slot stands for an absent value.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ProtoParamConverter implements Function1
{
    public final byte kind;
    
    public ProtoParamConverter(final byte kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final byte kind = this.kind;
        final TextMotion noMotion = null;
        Object result;
        // Slots in order are 0 text align, 1 text direction, 2 line height, 3 indent, 4 platform
        // style, 5 line-height style, 6 line break, 7 hyphens and 8 text motion. The list must
        // hold at least nine elements or get throws.
        if (kind != 0) {
            final List list = (List)o;
            final Object alignValue = list.get(0);
            final ValueTransformer alignSaver = SaversKt.textAlignSaver;
            final Boolean unset = Boolean.FALSE;
            // Align, direction, line height, line break and hyphens are unwrapped right away to
            // their packed int or long value, so the constructor receives primitives rather than
            // wrapper objects.
            final int textAlign = (Intrinsics.areEqual(alignValue, unset) && alignSaver == null || alignValue == null ? null : (TextAlign)alignSaver.restore.invoke(alignValue)).value;
            final Object directionValue = list.get(1);
            final ValueTransformer directionSaver = SaversKt.textDirectionSaver;
            final int textDirection = (Intrinsics.areEqual(directionValue, unset) && directionSaver == null || directionValue == null ? null : (TextDirection)directionSaver.restore.invoke(directionValue)).value;
            final Object lineHeightValue = list.get(2);
            final TextUnitType[] unitTypes = TextUnit.unitTypes;
            final ValueTransformer lineHeightSaver = SaversKt.textUnitSaver;
            final long lineHeight = (Intrinsics.areEqual(lineHeightValue, unset) && lineHeightSaver == null || lineHeightValue == null ? null : (TextUnit)lineHeightSaver.restore.invoke(lineHeightValue)).packedValue;
            final Object indentValue = list.get(3);
            final TextIndent noIndent = TextIndent.none;
            final ValueSaver indentSaver = SaversKt.textIndentSaver;
            // Indent, platform style, line-height style and motion stay objects; an absent slot
            // gives null, and that null is what the ParagraphStyle constructor receives.
            final TextIndent textIndent = !Intrinsics.areEqual(indentValue, unset) && indentValue != null ? (TextIndent)indentSaver.restore.invoke(indentValue) : null;
            final Object platformValue = list.get(4);
            final ValueSaver platformSaver = PlatformSavers.platformStyleSaver;
            final PlatformParagraphStyle platformStyle = !Intrinsics.areEqual(platformValue, unset) && platformValue != null ? (PlatformParagraphStyle)platformSaver.restore.invoke(platformValue) : null;
            final Object lineHeightStyleValue = list.get(5);
            final LineHeightStyle defaultLineHeightStyle = LineHeightStyle.defaultStyle;
            final ValueSaver lineHeightStyleSaver = SaversKt.lineHeightStyleSaver;
            final LineHeightStyle lineHeightStyle = !Intrinsics.areEqual(lineHeightStyleValue, unset) && lineHeightStyleValue != null ? (LineHeightStyle)lineHeightStyleSaver.restore.invoke(lineHeightStyleValue) : null;
            final Object lineBreakValue = list.get(6);
            final ValueSaver lineBreakSaver = PlatformSavers.lineBreakSaver;
            final int lineBreak = (!Intrinsics.areEqual(lineBreakValue, unset) && lineBreakValue != null ? (LineBreak)lineBreakSaver.restore.invoke(lineBreakValue) : null).value;
            final Object hyphensValue = list.get(7);
            final ValueTransformer hyphensSaver = SaversKt.hyphensSaver;
            final int hyphens = (Intrinsics.areEqual(hyphensValue, unset) && hyphensSaver == null || hyphensValue == null ? null : (Hyphens)hyphensSaver.restore.invoke(hyphensValue)).value;
            final Object motionValue = list.get(8);
            final ValueSaver motionSaver = PlatformSavers.textMotionSaver;
            final TextMotion textMotion = !Intrinsics.areEqual(motionValue, unset) && motionValue != null ? (TextMotion)motionSaver.restore.invoke(motionValue) : noMotion;
            result = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion);
        }
        else {
            // Slot 0 is the link URL string, kept as null when absent; slot 1 holds the saved link
            // styles.
            final List list = (List)o;
            final Object urlValue = list.get(0);
            final String url = urlValue != null ? (String)urlValue : null;
            final Object stylesValue = list.get(1);
            final ValueSaver stylesSaver = SaversKt.linkStylesSaver;
            // Only FALSE or null means no styles; any other value goes through the link styles
            // saver.
            final TextLinkStyles styles = !Intrinsics.areEqual(stylesValue, Boolean.FALSE) && stylesValue != null ? (TextLinkStyles)stylesSaver.restore.invoke(stylesValue) : null;
            result = new ClickableLinkAnnotation(url, styles, null);
        }
        return result;
    }
}
