/*
 * Computes change flags for the painter, label, modifier and color arguments, then either
 * delegates drawing to TintedIconComposables.tintedIcon or calls composer.S(). It then stores a
 * RecomposeBlock with all arguments on any non-null scope update so the same call can run again.
 */
package unnamed;

public abstract class ComposableWrapper {

    public static final void render(sjj painter, String label, keh $modifier, long j, ehb composer, int $changed, int $default) {
        composer.Z(-1924880865);
        int $dirty1;
        // Bits already set in $changed are kept as given; otherwise the composer check decides,
        // e.g. a true check for the painter adds 2 << 1 = 4 and a false one adds 2.
        if (($changed & 6) == 0) {
            $dirty1 = 2 << (($changed & 8) == 0 ? composer.f(painter) ? 1 : 0 : composer.h(painter) ? 1 : 0) | $changed;
        } else {
            $dirty1 = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty1 |= 16 << (composer.f(label) ? 1 : 0);
        }
        // Bit 4 of $default marks the modifier as omitted: its flag is forced to 384, and later
        // the value becomes ModifierCompanion.none.
        int defaultModifier = $default & 4;
        if (defaultModifier != 0) {
            $dirty1 |= 384;
        } else if (($changed & 384) == 0) {
            $dirty1 |= 128 << (composer.f($modifier) ? 1 : 0);
        }
        if (($changed & 3072) == 0) {
            $dirty1 |= ($default & 8) == 0 && composer.e(j) ? 2048 : 1024;
        }
        if (composer.P($dirty1 & 1, ($dirty1 & 1171) != 1170)) {
            composer.U();
            if (($changed & 1) != 0 && !composer.y()) {
                composer.S();
                if (($default & 8) != 0) {
                    $dirty1 &= ~7168;
                }
            } else {
                if (defaultModifier != 0) {
                    $modifier = ModifierCompanion.none;
                }
                if (($default & 8) != 0) {
                    // An omitted color (bit 8 of $default) takes the value of the ColorConverter2
                    // returned for be6.a, and its 7168 flag bits are cleared.
                    j = ((ColorConverter2) composer.j(be6.a)).value;
                    $dirty1 &= ~7168;
                }
            }
            keh modifier = $modifier;
            composer.r();
            TintedIconComposables.tintedIcon(painter, label, modifier, j, composer, 8 | $dirty1 & 14 | $dirty1 & 112 | $dirty1 & 896 | $dirty1 & 7168);
            $modifier = modifier;
        } else {
            composer.S();
        }
        // The block records the resolved modifier and color, so a later run reuses the defaults
        // filled in here.
        ScopeUpdate scopeUpdate = composer.s();
        if (scopeUpdate != null) {
            RecomposeBlock block = new RecomposeBlock();
            block.painter = painter;
            block.label = label;
            block.modifier = $modifier;
            block.color = j;
            block.changed = $changed;
            block.defaults = (byte) $default;
            scopeUpdate.updateBlock = block;
        }
    }
}
