/*
 * Click handler that asks the user to confirm deleting the pending items of a TabModelBridge. It
 * adds the adapter's entry count to the extra items counted from the pending list and builds a
 * plural title from the total. It then shows a non-cancelable dialog whose callback gets the
 * bridge, the item list and a completion object carrying both counts.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.List;

public final class ConfirmDeleteClickListener implements View.OnClickListener {
   public TabModelBridge owner;

   @Override
   public final void onClick(View view) {
      Object[] formatArgs = new Object[1];
      TabModelBridge bridge = this.owner;
      int count = bridge.adapter.getCount();
      List items = bridge.getPendingItems();
      int extraCount = bridge.countExtraItems(items);
      // The title uses the combined total; for example, 3 adapter entries and 2 extra items select
      // the plural form for 5.
      int total = count + extraCount;
      // The completion keeps the two counts apart, along with the list, so they stay available
      // once the user answers.
      DeleteCompletion completion = new DeleteCompletion();
      completion.count = count;
      completion.items = items;
      completion.extraCount = extraCount;
      Context context = bridge.context;
      Resources resources = context.getResources();
      formatArgs[0] = total;
      String title = resources.getQuantityString(2131886120, total, formatArgs);
      DialogManager dialogManager = bridge.dialogManager;
      CharSequence message = context.getText(2132018188);
      String positiveText = context.getString(2132018187);
      String negativeText = context.getString(2132018741);
      DialogParams params = new DialogParams();
      params.title = title;
      params.message = message;
      params.positiveText = positiveText;
      params.negativeText = negativeText;
      params.cancelable = false;
      UndoCloseTabCallback callback = new UndoCloseTabCallback();
      callback.tabManager = bridge;
      callback.tabIds = items;
      callback.onComplete = completion;
      dialogManager.show(params, callback);
   }
}
