/*
 * Callback that receives the loaded download directory options. It sorts labelled copies of them
 * into the adapter's default, additional and error lists, restores the selected position, then
 * refreshes the adapter and tells its delegate that loading finished.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.download.DownloadDialogBridge;

public final class DownloadItemsCallback implements Callback {
   public DownloadDirectoryAdapter adapter;

   @Override
   public final void onResult(Object arg) {
      DownloadDirectoryAdapter downloadAdapter = this.adapter;
      ArrayList items = (ArrayList) arg;
      DirectoryListDelegate notifier = downloadAdapter.delegate;
      ArrayList closedItemList = downloadAdapter.errorOptions;
      Context context = downloadAdapter.context;
      int nonClosedCount = 0;
      int secretCount = -1;
      // Sorts each copied option into the adapter's list for its type and labels it.
      for (Object offTheRecordObj : items) {
         // Labels are set on a clone of each option, not on the object from the incoming list.
         EventRecord2 item = (EventRecord2) ((EventRecord2) offTheRecordObj).clone();
         byte group = item.flags;
         // A flags value of 0 goes to defaultOptions, 1 to additionalOptions and 2 to
         // errorOptions; any other value is dropped.
         if (group != 0) {
            if (group != 1) {
               if (group == 2) {
                  item.label = context.getString(2132019292);
                  closedItemList.add(item);
               }
            } else {
               // Only the first additional option gets the plain label; later ones get a numbered
               // label. For example, the second one sees nonClosedCount 1 and is formatted with 2.
               item.label = nonClosedCount > 0 ? context.getString(2132019361, nonClosedCount + 1) : context.getString(2132019360);
               downloadAdapter.additionalOptions.add(item);
               ++nonClosedCount;
            }
         } else {
            item.label = context.getString(2132020346);
            downloadAdapter.defaultOptions.add(item);
         }
      }

      // The selection is restored only when the error list is empty. If the selected path matches
      // no option name, selectedPosition becomes -1.
      if (closedItemList.isEmpty()) {
         DirectoryOption selectedOption = notifier.getSelectedOption();
         if (selectedOption != null) {
            String downloadFilePath = DownloadDialogBridge.a(selectedOption.location);
            for (int index = 0; index < downloadAdapter.getCount(); ++index) {
               EventRecord2 option = (EventRecord2) downloadAdapter.getItem(index);
               if (option != null && downloadFilePath.equals(option.name)) {
                  secretCount = index;
                  break;
               }
            }

            downloadAdapter.selectedPosition = secretCount;
         }
      }

      // The refresh runs on every path, before the delegate hears that the options are loaded.
      downloadAdapter.notifyDataSetChanged();
      notifier.onOptionsLoaded();
   }
}
