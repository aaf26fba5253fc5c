/*
 * Composable-style function that forwards a modifier and a long value to AnimatedAlphaComposable
 * and registers a restarter that captures both arguments.
 */
package unnamed;

public abstract class ContentPlaceholder {
    public static final void render(Modifier modifier, long value, Composer composer, int changed) {
        composer.Z(964649005);
        // 256 marks the value as changed since the last composition, 128 as unchanged
        int dirty = 128 << (composer.e(value) ? 1 : 0) | changed;
        // For example, with changed 0, an unchanged value gives dirty 128 and a false second
        // argument, while a changed value gives 256 and true.
        if (composer.P(dirty & 1, (dirty & 0x81) != 128)) {
            composer.U();
            if (changed != 54 && !composer.y()) {
                composer.S();
            }
            composer.r();
            AnimatedAlphaComposable.applyAlphaAnimation(modifier, value, composer, dirty & 0x1b6);
        } else {
            composer.S();
        }
        ScopeUpdate s = composer.s();
        if (s != null) {
            // The restarter holds the same modifier and value, so the call can be replayed with
            // its original arguments.
            ContentPlaceholderRestarter block = new ContentPlaceholderRestarter();
            block.modifier = modifier;
            block.value = value;
            s.block = block;
        }
    }
}
