/*
 * Groups a tab list mediator, a sparse array of tab ids and the tab model.
 */
package unnamed;

import android.util.SparseArray;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabSnapshot {
   public TabListMediatorBase tabState;
   public SparseArray tabIds;
   public TabModel tabModel;
}
