/*
 * Configuration callback that re-lays out the grid only when the screen width in dp differs from
 * the width last stored in the controller's originalIndex. It stores the new width first, then
 * passes the layout manager, recycler view, anchor id and maximum count to GridLayoutUpdater.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.chromium.base.Callback;

public final class ScreenWidthCallback implements Callback {
   public GridLayoutManager layoutManager;

   public SwitchBinder2 controller;

   @Override
   public final void onResult(Object result) {
      SwitchBinder2 controller = this.controller;
      GridLayoutManager layoutManager = this.layoutManager;
      Configuration configuration = (Configuration)result;
      RecyclerView recyclerView = controller.recyclerView;
      int screenWidthDp = configuration.screenWidthDp;
      // For example, 600 followed by 600 does nothing, while 600 followed by 840 stores 840 and
      // updates the layout once.
      if (screenWidthDp != controller.originalIndex) {
         controller.originalIndex = screenWidthDp;
         GridLayoutUpdater.updateLayout(layoutManager, recyclerView, controller.anchorId, controller.maxCount);
      }

   }
}
