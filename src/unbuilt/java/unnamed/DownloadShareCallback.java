/*
 * Gathers share info for download items one callback at a time and opens a system share chooser
 * for all of them once the count reaches the number of expected items. Each call appends to
 * shareInfos, and only the call that makes its size equal expectedItems' size builds the intent. A
 * repeated callback for one item therefore also counts, and calls past that size share nothing.
 * Launch failures are logged, not thrown.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.function.Supplier;

import org.chromium.components.offline_items_collection.OfflineItem;
import org.chromium.components.offline_items_collection.OfflineItemShareInfo;
import org.chromium.components.offline_items_collection.ShareCallback;

public final class DownloadShareCallback implements ShareCallback {
   public ArrayList shareInfos;
   public DownloadInterstitial owner;
   public OfflineItem item;
   public Set expectedItems;

   @Override
   public final void a(OfflineItemShareInfo info) {
      DownloadInterstitial owner = this.owner;
      ArrayList shareInfos = this.shareInfos;
      OfflineItem item = this.item;
      Collection expectedItems = this.expectedItems;
      shareInfos.add(new ShareEntry(item, info));
      // Share only once the info for every expected item has arrived.
      if(shareInfos.size() == expectedItems.size()) {
         Intent intent = ShareIntents.createShareIntent(shareInfos);
         if(intent != null) {
            Supplier hostSupplier = owner.hostSupplier;

            // The cast of hostSupplier to ActivityHolder sits inside the try, so a supplier of
            // another type ends in the generic catch and is only logged.
            try {
               ActivityHolder holder = (ActivityHolder)hostSupplier;
               Context context = holder.view.getContext();
               String title = ((ActivityHolder)hostSupplier).view.getContext().getString(2132022186);
               intent = Intent.createChooser(intent, title);
               context.startActivity(intent);
            } catch (ActivityNotFoundException notFound) {
               Log.e("cr_DownloadInterstitial", "Cannot find activity for sharing");
            } catch (Exception error) {
               Log.e("cr_DownloadInterstitial", "Cannot start activity for sharing", error);
            }
         }
      }

   }
}
