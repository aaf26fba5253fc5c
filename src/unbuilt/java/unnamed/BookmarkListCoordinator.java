/*
 * Adapts a BookmarkListMediator to ViewLifecycleListener. getMaxAttempts returns 1 when
 * selectParentIfRoot reports false and 0 when it reports true. getVisibilityFlow hands back the
 * mediator's selectionState, so adapter must be set before either call.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;

public final class BookmarkListCoordinator implements ViewLifecycleListener {
   public Context context;
   public BookmarkModel bookmarkModel;
   public View view;
   public RecyclerView recyclerView;
   public BookmarkListMediator adapter;
   public boolean isEmpty;

   @Override
   public final int getMaxAttempts() {
      return !this.adapter.selectParentIfRoot() ? 1 : 0;
   }

   @Override
   public final CallbackSupplier getVisibilityFlow() {
      return this.adapter.selectionState;
   }
}
