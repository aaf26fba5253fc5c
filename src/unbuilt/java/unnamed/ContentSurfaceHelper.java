/*
 * Draws a content surface through a composer. It folds per-argument change bits into a mask and
 * asks the composer whether the work can be skipped. Otherwise it substitutes defaults for omitted
 * arguments before passing everything to ChromeComposeHelpers.renderSection. Afterwards, any scope
 * update returned by the composer receives a ScopeParams block holding the final argument values,
 * substituted defaults included.
 */
package unnamed;

public abstract class ContentSurfaceHelper {
    public static final void drawSurface(keh modifier, mbb content, mbb leading, mbb trailing, mbb overlay, int slot, long layoutKey, long stateKey, ContentStyle style, ActionHandler3 actions, ehb composer, int changedFlags, int defaultFlags) {
        composer.Z(303642276);
        int dirty = changedFlags;
        // Each argument owns a two-bit field in the mask: the higher bit when the composer reports
        // a differing value, the lower when it does not, so modifier contributes 4 or 2.
        int modifierBits = 2;
        if (composer.f(modifier)) {
            modifierBits = 4;
        }
        dirty |= modifierBits;
        // Set bits in defaultFlags mark omitted arguments; their fields get both bits at once (384
        // is 256 plus 128) so the composer is never queried for them.
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= composer.h(leading) ? 256 : 128;
        }
        if ((defaultFlags & 8) != 0) {
            dirty |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            dirty |= composer.h(trailing) ? 2048 : 1024;
        }
        int dirty2 = dirty | 90112 | (composer.e(layoutKey) ? 1048576 : 524288);
        int stateBits = 4194304;
        if ((defaultFlags & 128) == 0 && composer.e(stateKey)) {
            stateBits = 8388608;
        }
        int dirty3 = dirty2 | stateBits;
        int styleBits = 33554432;
        if ((defaultFlags & 256) == 0) {
            if (composer.f(style)) {
                styleBits = 67108864;
            }
            dirty3 |= styleBits;
        } else {
            dirty3 |= 33554432;
        }
        int dirty4 = dirty3;
        if (composer.P(dirty4 & 1, (38274179 & dirty4) != 38274178)) {
            composer.U();
            int dirty5;
            // When bit 1 of changedFlags is set and composer.y() is false, the passed arguments
            // are kept and only the bits of defaulted fields are masked off. Otherwise omitted
            // arguments are replaced, and overlay and slot are replaced unconditionally.
            if ((changedFlags & 1) != 0 && !composer.y()) {
                composer.S();
                dirty5 = 920153527 & dirty4;
                if ((defaultFlags & 128) != 0) {
                    dirty5 = 907570615 & dirty4;
                }
                if ((defaultFlags & 256) != 0) {
                    dirty5 &= 819490231;
                }
            } else {
                if ((defaultFlags & 4) != 0) {
                    leading = OptionTable.optionA19;
                }
                if ((defaultFlags & 8) != 0) {
                    trailing = OptionTable.optionA20;
                }
                overlay = OptionTable.optionA21;
                dirty5 = 920153527 & dirty4;
                if ((defaultFlags & 128) != 0) {
                    // A defaulted stateKey is derived from layoutKey, so layoutKey must already
                    // hold its final value here.
                    stateKey = DurationProvider.resolve(layoutKey, composer);
                    dirty5 = 907570615 & dirty4;
                }
                if ((defaultFlags & 256) != 0) {
                    dirty5 &= 819490231;
                    style = DefaultStyleProvider.create(composer);
                }
                slot = 2;
            }
            composer.r();
            ChromeComposeHelpers.renderSection(modifier, content, leading, trailing, overlay, slot, layoutKey, stateKey, style, actions, composer, dirty5 & 920153526);
        } else {
            composer.S();
        }
        // Runs on both the skip and render paths, so the stored block reflects any defaults
        // substituted above.
        ScopeUpdate endRestartGroup = composer.s();
        if (endRestartGroup != null) {
            ScopeParams block = new ScopeParams();
            block.modifier = modifier;
            block.content = content;
            block.leading = leading;
            block.trailing = trailing;
            block.overlay = overlay;
            block.slot = (byte) slot;
            block.layoutKey = layoutKey;
            block.stateKey = stateKey;
            block.style = style;
            block.actions = actions;
            block.changedFlags = changedFlags;
            block.defaultFlags = (short) defaultFlags;
            endRestartGroup.block = block;
        }
    }
}
