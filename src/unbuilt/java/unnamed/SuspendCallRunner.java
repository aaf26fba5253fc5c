/*
 * Captures every argument of one TextComposables.text call so the call can be replayed later with
 * the composer passed to invoke. invoke copies each field into a local and forwards them all. The
 * changedFlags argument is ignored and Unit is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendCallRunner implements TwoArgFunction {
    public String text;
    public LayoutModifier modifier;
    public long color;
    public long fontSize;
    public long letterSpacing;
    public TextAttributes attributes;
    public long lineHeight;
    public byte overflow;
    public boolean softWrap;
    public int maxLines;
    public boolean enabled;
    public Function1 onTextLayout;
    public TextStyleSpec style;
    public int changed;
    public int changed1;
    public int defaults;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        String text = this.text;
        LayoutModifier modifier = this.modifier;
        long color = this.color;
        long fontSize = this.fontSize;
        long letterSpacing = this.letterSpacing;
        TextAttributes attributes = this.attributes;
        long lineHeight = this.lineHeight;
        byte overflow = this.overflow;
        boolean softWrap = this.softWrap;
        int maxLines = this.maxLines;
        // The boolean is passed as 1 for true and 0 for false.
        int enabled = this.enabled ? 1 : 0;
        Function1 onTextLayout = this.onTextLayout;
        TextStyleSpec style = this.style;
        int changed = this.changed;
        int changed1 = this.changed1;
        int defaults = this.defaults;
        // changed has bit 0 set before it is spread, changed1 is spread as it is, and defaults is
        // passed through unchanged.
        TextComposables.text(text, modifier, color, fontSize, letterSpacing, attributes, lineHeight, overflow, softWrap, maxLines, enabled, onTextLayout, style, (ComposerState) composer, BitSpreader.spread(changed | 1), BitSpreader.spread(changed1), defaults);
        return UnitValue.INSTANCE;
    }
}
