/*
 * On each flag change, writes DISPLAYED_VALUE: activeValue for a non-null flag with type below 2,
 * otherwise 0 in inverted mode.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class ModelUpdateListener implements FlagListener {
  public ControllerState controller;
  @Override
  public final void onFlagChanged(TypedFlag flag) {
        ControllerState state = this.controller;
        PropertyModel model = state.model;
        int activeValue = state.activeValue;
        int value = state.invertedMode ? 0 : activeValue;
        // With activeValue 5 and inversion on, type 1 shows 5; type 3 or a null flag shows 0.
        int resolved = flag == null || flag.type >= 2 ? value : activeValue;
        model.q(ControllerProperties.DISPLAYED_VALUE, resolved);
    }
}
