/*
 * Callback that receives price info for a tab card and binds it into the card layout. With data
 * sharing enabled, the price goes into the card label as a chip unless an action button is
 * present, and a null result passes null to bindLabel. Otherwise it fills the PriceCardView found
 * in the layout: a null result hides the view, and a non-null one shows the current and previous
 * prices with a formatted content description.
 */
package unnamed;

import android.view.View;
import org.chromium.base.Callback;
import org.chromium.chrome.browser.tasks.tab_management.PriceCardView;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.ui.widget.ViewLookupCachingFrameLayout;

public final class PriceCardBinder implements Callback {
   public ViewLookupCachingFrameLayout layout;
   public PropertyModel model;

   @Override
   public final void onResult(Object result) {
      ViewLookupCachingFrameLayout layout = this.layout;
      PropertyModel model = this.model;
      PriceInfo priceInfo = (PriceInfo)result;
      if (TabGroupUtils2.isDataSharingEnabled()) {
         // Shown as a chip, unless an action button already occupies the slot.
         if (model.get(ButtonProperties.ACTION_BUTTON) == null) {
            // A null result passes null to bindLabel instead of a chip update.
            if (priceInfo == null) {
               TabCardViewBinder.bindLabel(layout, null);
            } else {
               // The chip carries the raw PriceInfo and a PriceText copy of its price and previous
               // price; 0 and null fill the other ChipUpdate arguments.
               PriceChipData chipData = new PriceChipData();
               chipData.priceInfo = priceInfo;
               String price = priceInfo.price;
               String previousPrice = priceInfo.previousPrice;
               PriceText text = new PriceText();
               text.price = price;
               text.previousPrice = previousPrice;
               TabCardViewBinder.bindLabel(layout, new ChipUpdate(0, text, null, chipData));
            }
         }
      } else {
         // Found through the layout's cached view lookup by a fixed resource id.
         PriceCardView view = (PriceCardView)layout.fastFindViewById(2130774744);
         if (priceInfo == null) {
            // GONE also removes the view from layout, not just from sight.
            view.setVisibility(View.GONE);
         } else {
            // Format arguments are ordered previous price first, current price second, for the
            // string resource below.
            Object[] args = new Object[2];
            String previousPrice = priceInfo.previousPrice;
            args[0] = previousPrice;
            String price = priceInfo.price;
            args[1] = price;
            view.priceText.setText(price);
            view.previousPriceText.setText(previousPrice);
            // Visibility is set after the texts, so a view hidden by an earlier null result comes
            // back showing the new prices.
            view.setVisibility(View.VISIBLE);
            view.setContentDescription(layout.getResources().getString(2132017818, args));
         }
      }
   }
}
