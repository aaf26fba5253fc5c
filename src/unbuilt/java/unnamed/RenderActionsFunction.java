/*
 * Carries a view model, UI state, supplier and flags into a composable call that renders the
 * collaboration actions.
 */
package unnamed;

public final class RenderActionsFunction implements mbb {
    public CollaborationsManageViewModel viewModel;
    public CollaborationsManageUiState uiState;
    public Supplier2 supplier;
    public short flags;

    @Override
    public final Object q(Object composer, Object changed) {
        CollaborationsManageViewModel viewModel = this.viewModel;
        CollaborationsManageUiState uiState = this.uiState;
        Supplier2 value = this.supplier;
        short flags = this.flags;
        Composer currentComposer = (Composer) composer;
        ((Integer) changed).getClass();
        // The changed argument must be a non-null Integer but is otherwise unused. The lowest bit
        // of flags is set before BitSpreader.spreadBits.
        CollaborationsManageComposables.renderActions(viewModel, uiState, value, currentComposer, BitSpreader.spreadBits(flags | 1));
        return UnitValue.INSTANCE;
    }
}
