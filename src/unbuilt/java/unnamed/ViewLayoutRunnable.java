/*
 * Repositions the host view only when its state value is 0. It clears the start and end anchors,
 * sets the top margin from the toolbar supplier, sets both gravities and reapplies the layout
 * params. Any other state leaves the view unchanged.
 */
package unnamed;

import android.view.View;

public final class ViewLayoutRunnable implements Runnable {
  public LayerHost owner;


  @Override
  public final void run() {
    LayerHost layerHost = owner;
    View view = layerHost.view;
    if (((Integer) layerHost.stateHolder.value).intValue() == 0) {
      ChipLayoutParams layoutParams = (ChipLayoutParams) view.getLayoutParams();
      int intValue = (Integer) ((ToolbarHost) layerHost.toolbarSupplier).get();
      layoutParams.startView = null;
      layoutParams.endView = null;
      layoutParams.marginTop = intValue;
      layoutParams.verticalGravity = 80;
      // horizontalGravity gets 80 only when both chip feature flags are enabled; otherwise it gets
      // 17.
      if (ChromeFeatureList.bottomChipFlag.isEnabled()
          && ChromeFeatureList.bottomChipGravityFlag.isEnabled()) {
        layoutParams.horizontalGravity = 80;
      } else {
        layoutParams.horizontalGravity = 17;
      }
      // Setting the params again after changing them in place makes the view request a new layout
      // with the new values.
      view.setLayoutParams(layoutParams);
    }
  }
}
