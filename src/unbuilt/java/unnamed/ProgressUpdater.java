/*
 * Callback that unboxes progress and delta as floats and launches a ProgressUpdateBlock in the
 * view model's scope.
 */
package unnamed;

public final class ProgressUpdater implements mbb {
    public ViewModelOwner viewModel;

    /**
     * Both arguments must be Float, or the cast throws; TRUE is returned whatever the launched
     * block later does.
     */
    @Override public final Object q(final Object progress, final Object delta) {
        ViewModelOwner vm = viewModel;
        Coroutines.launch$default(vm.scope(), null, 0, new ProgressUpdateBlock(vm, (float) progress, (float) delta, null), 3);
        return Boolean.TRUE;
    }
}
