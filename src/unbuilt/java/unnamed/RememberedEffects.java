/*
 * Composable-style helper that keeps an InstallEffectBlock for processor and contentState and
 * hands it to Effects.launchedEffect. The block is rebuilt when the processor flag bits report a
 * change or nothing was stored yet. Afterwards, if composer.s() yields a restart scope, it stores
 * a restarter holding the same two arguments.
 */
package unnamed;

public abstract class RememberedEffects {
    public static final void installEffect(PageProcessor processor, ContentState contentState, ehb composer, int changed) {
        composer.Z(-521956939);
        // Example: changed 0 with f true gives i = 4, so (i & 3) is 0, not 2, and (i & 6) == 4
        // marks the processor as changed.
        int i = changed | (composer.f(processor) ? 4 : 2);
        if (composer.P(i & 1, (i & 3) != 2)) {
            boolean processorChanged = (i & 6) == 4;
            Object effect = composer.M();
            // RememberSentinel.EMPTY means no block was stored, so one is created even without a
            // change.
            if (processorChanged || effect == RememberSentinel.EMPTY) {
                effect = new InstallEffectBlock(processor, contentState, null);
                composer.h0(effect);
            }
            Effects.launchedEffect(contentState, processor, (SuspendBlock) effect, composer);
        } else {
            composer.S();
        }
        RestartScope scope = composer.s();
        if (scope != null) {
            InstallEffectRestarter restarter = new InstallEffectRestarter();
            restarter.processor = processor;
            restarter.state = contentState;
            scope.updateBlock = restarter;
        }
    }
}
