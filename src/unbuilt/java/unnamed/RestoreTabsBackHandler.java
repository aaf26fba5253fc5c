/*
 * Handles a system back press by stepping the restore-tabs state held in the model.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class RestoreTabsBackHandler extends Object {
  public RestoreTabsBackHandler(PropertyModel model) {
    super();
    this.model = model;
  }

  public final void handleBackPress() {
    PropertyModel model = this.model;
    IntPropertyKey state = RestoreTabsKeys.STATE;
    int stateIdx = this.model.e(RestoreTabsKeys.STATE);

    // State 1 clears FLAG and records three metrics with 2; states 2 and 3 return to state 1; any
    // other state is left as it is.
    if (stateIdx != 1) {
      if (stateIdx != 2) {
        if (stateIdx == 3)
          model.q(state, 1);
      }
      else
        model.q(state, 1);
    }
    else {
      model.o(RestoreTabsKeys.FLAG, false);
      RestoreTabsMetrics.recordFirst(2);
      RestoreTabsMetrics.recordSecond(2);
      RestoreTabsMetrics.recordThird(2);
    }
    // This uses the state read before any change, so every press outside state 0 is logged; for
    // example, state 2 is logged and moves to 1.
    if (stateIdx != 0) {
      HistogramRecorder2.logEvent("RestoreTabsOnFRE.BackPressTypeSystemBackPress");
    }
  }

  public final PropertyModel model;
}
