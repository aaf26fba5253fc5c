/*
 * A vertical linear layout manager whose g0 override runs the base version only while
 * host.accessibilityDisabled is false.
 */
package unnamed;

import android.content.Context;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

public final class GatedLinearLayoutManager extends LinearLayoutManager {
   public final RecyclerHost host;

   public GatedLinearLayoutManager(RecyclerHost host, Context context) {
      // 1 selects vertical orientation, and false keeps the item order unreversed.
      super(context, 1, false);
      this.host = host;
   }

   @Override
   public final void g0(RecyclerCache recycler, RecyclerState state, AccessibilityNodeInfoCompat info) {
      if(!this.host.accessibilityDisabled) {
         super.g0(recycler, state, info);
      }

   }
}
