/*
 * Callable that holds every argument needed to render a text field. q takes a composer and an
 * Integer and passes the stored fields to one of two renderers: renderTextFieldInternal when kind
 * is nonzero, TextFieldRenderer.render when it is zero. Both receive the same argument list, and q
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TextFieldLambda implements mbb {
    public final byte kind;

    public SpannedText text;
    public keh modifier;
    public boolean enabled;
    public boolean readOnly;
    public eus textStyle;
    public Map decorations;
    public Function1 onValueChange;
    public long primaryColor;
    public long secondaryColor;
    public long tertiaryColor;
    public int maxLines;
    public CursorBrush cursorBrush;
    /**
     * Both flag words pass through BitSpreader.spreadBits before rendering. Only changedFlags has
     * bit 1 forced on first.
     */
    public int changedFlags;
    public int changedFlags2;
    public long handleSize;
    public boolean singleLine;

    public TextFieldLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object q(Object arg0, Object arg1) {
        SpannedText input = text;
        UnitValue unit = UnitValue.INSTANCE;
        byte idc = this.kind;
        if (idc != 0) {
            keh modifier = this.modifier;
            long textColor = this.primaryColor;
            long hintColor = this.secondaryColor;
            long errorColor = this.tertiaryColor;
            CursorBrush ch = this.cursorBrush;
            long maxHeight = this.handleSize;
            // singleLine and readOnly are passed as the ints 1 or 0, while enabled is passed as a
            // boolean.
            int singleLine = this.singleLine ? 1 : 0;
            boolean visible = this.enabled;
            int maxLines = this.maxLines;
            int readOnly = this.readOnly ? 1 : 0;
            Map map = this.decorations;
            Function1 block = this.onValueChange;
            eus style = this.textStyle;
            int changed = this.changedFlags;
            int changed2 = this.changedFlags2;
            ehb composer = (ehb) arg0;
            ((Integer) arg1).getClass();
            // Example: changedFlags 6 becomes 7 before spreading, and 7 stays 7, so the lowest bit
            // is always set in this value.
            int v = BitSpreader.spreadBits(changed | 1);
            ComposeLayoutHelpers.renderTextFieldInternal(input, modifier, textColor, hintColor, errorColor, ch, maxHeight, singleLine, visible, maxLines, readOnly, map, block, style, composer, v, BitSpreader.spreadBits(changed2));
        } else {
            keh modifier = this.modifier;
            long textColor = this.primaryColor;
            long hintColor = this.secondaryColor;
            long errorColor = this.tertiaryColor;
            CursorBrush ch = this.cursorBrush;
            long maxHeight = this.handleSize;
            int singleLine = this.singleLine ? 1 : 0;
            boolean visible = this.enabled;
            int maxLines = this.maxLines;
            int readOnly = this.readOnly ? 1 : 0;
            Map map = this.decorations;
            Function1 block = this.onValueChange;
            eus style = this.textStyle;
            int changed = this.changedFlags;
            int changed2 = this.changedFlags2;
            ehb composer = (ehb) arg0;
            ((Integer) arg1).getClass();
            // Everything in this branch except the renderer called is the same as in the nonzero
            // branch.
            int v = BitSpreader.spreadBits(changed | 1);
            TextFieldRenderer.render(input, modifier, textColor, hintColor, errorColor, ch, maxHeight, singleLine, visible, maxLines, readOnly, map, block, style, composer, v, BitSpreader.spreadBits(changed2));
        }
        return unit;
    }

}
