/*
 * Re-lays a grid when the screen width changes. The new screenWidthDp is compared with the value
 * kept in the controller's selectedIndex. Only when they differ is the new width stored and the
 * layout manager updated with the controller's panel index and count. Both fields must be set
 * before onResult runs.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;

public final class ConfigurationChangeCallback implements Callback {
   public PanelController5 state;
   public GridLayoutManager layoutManager;

   @Override
   public final void onResult(Object configuration) {
      PanelController5 panelController = this.state;
      GridLayoutManager layoutManager = this.layoutManager;
      Configuration newConfig = (Configuration)configuration;
      RecyclerView panelRecyclerView = panelController.recyclerView;
      int screenWidthDp = newConfig.screenWidthDp;
      if (screenWidthDp != panelController.selectedIndex) {
         panelController.selectedIndex = screenWidthDp;
         GridLayoutUpdater.update(layoutManager, panelRecyclerView, panelController.panelIndex, panelController.panelCount);
      }
   }
}
