package unnamed;

import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogToolbarView;
import org.chromium.chrome.browser.tasks.tab_management.TabGridDialogView;
import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

/**
 * Groups the toolbar, recycler view and dialog view of a tab grid dialog; without a constructor,
 * all three start null until assigned.
 */
public final class TabGridDialogViews {

    public TabGridDialogToolbarView toolbar;
    public TabListRecyclerView recyclerView;
    public TabGridDialogView dialogView;
}
