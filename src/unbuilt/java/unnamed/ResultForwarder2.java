/*
 * On result, makes the ScreenController the coordinator's lifecycleOwner, copies its isNarrow and
 * subscribes the coordinator, and only then calls updateVisibility, so it sees the new state.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwarder2 implements Callback {
    public SigninButtonCoordinator target;

    @Override
    public final void onResult(Object result) {
        SigninButtonCoordinator coordinator = this.target;
        ScreenController controller = (ScreenController) result;
        coordinator.lifecycleOwner = controller;
        coordinator.isNarrow = controller.isNarrow;
        controller.addObserver(coordinator);
        coordinator.updateVisibility();
    }
}
