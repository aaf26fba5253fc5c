/*
 * Runs content with the given color and a merged text style made available to it. The style is
 * merged onto the current value of the style local, and both locals are handed with the content to
 * ComposeHelpers.rememberStatesFrom. composer.P, given the dirty bits, decides whether that body
 * runs, and otherwise S is called. Afterwards an IconContentRestart with the same arguments is
 * attached to the scope from s.
 */
package unnamed;

/**
 * Provides a content color and a merged text style to the given content.
 */
public abstract class IconContent {

    public static final void drawIcon(long color, TextStyle textStyle, Function2 content, Composer composer, int changed) {
        composer.Z(-684938728);
        int dirty = changed;
        // Each argument has a two-bit slot in changed; when the caller left a slot at 0, the
        // composer is asked and the slot gets 4 or 2 for the color, 32 or 16 for the style, and
        // 256 or 128 for the content.
        if ((changed & 6) == 0) {
            dirty |= (composer.e(color) ? 4 : 2);
        }
        if ((changed & 48) == 0) {
            dirty |= (composer.f(textStyle) ? 32 : 16);
        }
        if ((changed & 384) == 0) {
            dirty |= (composer.h(content) ? 256 : 128);
        }
        // The mask 147 is 1+2+16+128, bit 0 plus the lower bit of each slot; the result equals 146
        // only when bit 0 is clear and all three slots hold their lower value.
        if (composer.P(dirty & 1, (dirty & 147) != 146)) {
            ContextEntry[] entries = new ContextEntry[2];
            ProxyFuture proxy = TextStyleLocals.local;
            TextStyle textStyle2 = ((TextStyle) composer.j(proxy)).merge(textStyle);
            entries[0] = LocalContentColor.local.createRequest(ColorConverter2.box(color));
            entries[1] = proxy.createRequest(textStyle2);
            // Shifting right by 3 and masking with 112 moves the content slot, bits 128 and 256,
            // down to bits 16 and 32 for the callee.
            ComposeHelpers.rememberStatesFrom(entries, content, composer, (dirty >> 3) & 112);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        // The restart is built only when s returns a scope, and it stores the original changed
        // value, not dirty.
        if (s != null) {
            IconContentRestart restart = new IconContentRestart();
            restart.color = color;
            restart.textStyle = textStyle;
            restart.content = content;
            restart.changed = changed;
            s.updateBlock = restart;
        }
    }
}
