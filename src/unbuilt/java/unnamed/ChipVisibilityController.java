package unnamed;

import android.view.View;
import org.chromium.components.browser_ui.widget.chips.ChipView;

public final class ChipVisibilityController implements LoadingListener {
   public ChipView chipView;

   @Override
   public final void onHide() {
      // GONE takes the view out of layout; onShow sets it VISIBLE.
      this.chipView.W.setVisibility(View.GONE);
   }

   @Override
   public final void onShow() {
      this.chipView.W.setVisibility(View.VISIBLE);
   }
}
