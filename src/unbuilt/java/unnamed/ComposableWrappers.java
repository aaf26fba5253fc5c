/*
 * Compose-style wrapper that fills in defaults for a placeholder and forwards it to
 * ArcRenderer.render. The changed and defaults bitmasks say, per parameter, whether a caller value
 * changed or should take its default. At the end, the final arguments are stored in a block on the
 * restart scope update.
 */
package unnamed;

public abstract class ComposableWrappers {
    public ComposableWrappers() {
        super();
    }

    public static final void renderPlaceholder(UiModifier modifier, long color, float size, int mode, float radius, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1089495583);
        int defaultModifier = defaults & 1;
        // Bit 0 of defaults selects the default modifier and bit 1 the default color. Each
        // parameter gets a 3-bit slot in dirty: for example, a changed modifier adds 2<<1 = 4, an
        // unchanged one adds 2, and a defaulted one adds 6.
        int dirty = (defaultModifier != 0 ? changed | 6 : changed | 2 << (composer.changed(modifier) ? 1 : 0)) | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16);
        int defaultSize = defaults & 4;
        // Bit 2 of defaults selects the default size. The constant 0x36400 presets the bits for
        // the later slots.
        int dirtyAll = (defaultSize != 0 ? dirty | 0x180 : dirty | 128 << (composer.changed(size) ? 1 : 0)) | 0x36400;
        // The body runs when bit 0 of the dirty word is set or its bits under mask 0x93 differ
        // from 146; otherwise the group is skipped.
        if (composer.shouldExecute(dirtyAll & 1, (dirtyAll & 0x93) != 146)) {
            composer.startDefaults();
            int passed;
            // On this path defaults are not recomputed. The color slot is cleared only when color
            // was defaulted, and the mode slot (0x1c00) is always cleared.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                passed = ((defaults & 2) != 0 ? dirtyAll & ~0x70 : dirtyAll) & ~0x1c00;
            } else {
                if (defaultModifier != 0) {
                    modifier = ModifierCompanion.DEFAULT;
                }
                if ((defaults & 2) != 0) {
                    color = DurationProvider.getValue(25, composer);
                    dirtyAll &= ~0x70;
                }
                // Radius and mode are always reset to 4.0 and 1 on this path, whatever the caller
                // passed.
                radius = 4.0F;
                if (defaultSize != 0) {
                    size = 4.0F;
                }
                passed = dirtyAll & ~0x1c00;
                mode = 1;
            }
            composer.endDefaults();
            // Masking with 0x361b6 keeps only the slot bits that are passed on to the renderer.
            ArcRenderer.render(modifier, color, size, mode, radius, composer, 0x361b6 & passed);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeBlock block = new ScopeBlock();
            block.modifier = modifier;
            block.color = color;
            block.size = size;
            // Only the low bit of mode survives, stored as a boolean, and defaults is narrowed to
            // a byte.
            block.single = (mode & 1) != 0;
            block.radius = radius;
            block.defaults = (byte) defaults;
            scopeUpdate.block = block;
        }
    }
}
