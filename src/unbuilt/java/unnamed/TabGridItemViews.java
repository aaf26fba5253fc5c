/*
 * Mutable holder grouping an animator, spacing, position, a tab list recycler view, a thumbnail
 * and a container layout. It has no behaviour, and callers fill in the fields.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.tasks.tab_management.TabListRecyclerView;

public final class TabGridItemViews {
    public AnimatorHolder3 animator;
    public int spacing;
    public int position;
    public TabListRecyclerView recyclerView;
    public ImageView thumbnail;
    public LinearLayout container;

    public TabGridItemViews() {
    }
}
