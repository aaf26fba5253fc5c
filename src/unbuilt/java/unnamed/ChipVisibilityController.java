package unnamed;

import android.view.View;
import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipVisibilityController implements LoadingListener {
   public ChipView chipView;

   @Override
   public final void onHide() {
      // 8 is View.GONE, taking the view out of layout; onShow sets 0, View.VISIBLE.
      this.chipView.W.setVisibility(View.GONE);
   }

   @Override
   public final void onShow() {
      this.chipView.W.setVisibility(View.VISIBLE);
   }
}
