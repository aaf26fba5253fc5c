/*
 * Refreshes the tab controller, with both flags false, only when mode 1 is in the set of modes
 * before or after a change. The before and after update callbacks do nothing.
 */
package unnamed;

public final class ModeChangeListener implements SideUiObserver {

    public TabController2 controller;

    @Override
    public void onBeforeUpdate(SideUiSpecs specs, UiUpdateRequest request) {
    }

    @Override
    public void onAfterUpdate(SideUiSpecs specs, UiUpdateRequest request) {
    }

    @Override
    public void onModeChanged(ModeChangeEvent event) {
        if (event.modesBefore.contains(1) || event.modesAfter.contains(1)) {
            this.controller.refresh(false, false);
        }
    }
}
