/*
 * Copies captured values into the fields of its ynn owner when invoked. It notes whether the mode
 * or the title actually changed, and only in that case, and only if owner.Z is set, does it call
 * a() on Z, clear Z and call owner.d().
 */
package unnamed;

public final class StateUpdateTask implements xab {
    public String title;
    public ynn owner;
    public Object[] arguments;
    public jon mode;
    public Object extra;
    public eqn spec;

    @Override
    public final Object b() {
        boolean actionItemsChanged = false;
        ynn sysUiModel = this.owner;
        eqn newSystemUiContainer = this.spec;
        jon newActionItems = this.mode;
        String newTitle = this.title;
        Object newEraseBottomControlsHint = this.extra;
        Object[] filterSpecs = this.arguments;

        jon oldActionItems = sysUiModel.V;
        // The mode is compared by identity, while the title is compared through w9e.a.
        if (oldActionItems != newActionItems) {
            sysUiModel.V = newActionItems;
            actionItemsChanged = true;
        }

        Object oldTitle = sysUiModel.W;
        if (!w9e.a(oldTitle, newTitle)) {
            sysUiModel.W = newTitle;
            actionItemsChanged = true;
        }

        // These three fields are overwritten on every call and never count as a change.
        sysUiModel.U = newSystemUiContainer;
        sysUiModel.X = newEraseBottomControlsHint;
        sysUiModel.Y = filterSpecs;

        pon filterInput = sysUiModel.Z;
        // Z is set to null before d(), so a later change acts only on a Z that has been set again
        // after this point.
        if (filterInput != null && actionItemsChanged) {
            filterInput.a();
            sysUiModel.Z = null;
            sysUiModel.d();
        }

        return n7u.a;
    }
}
