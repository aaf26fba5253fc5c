/*
 * Ignores the before-update notification and calls target.refresh() after every update; target
 * must be set first.
 */
package unnamed;

public final class ForwardingObserver2 implements SideUiObserver {
    public SideUiClient target;

    @Override
    public final void beforeUpdate(SideUiSpecs oldSpecs, UiUpdateRequest request) {
    }

    @Override
    public final void afterUpdate(SideUiSpecs newSpecs, UiUpdateRequest request) {
        this.target.refresh();
    }
}
