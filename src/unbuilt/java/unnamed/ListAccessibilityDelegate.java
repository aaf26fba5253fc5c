/*
 * Makes a custom list view report itself to accessibility services as a ListView, with one row per
 * adapter item and a fixed label.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ListView;

public final class ListAccessibilityDelegate extends View.AccessibilityDelegate {
    public final ListItemsModel itemsModel;
    public final ListAdapterView listAdapterView;

    public ListAccessibilityDelegate(ListAdapterView listAdapterView, ListItemsModel itemsModel) {
        super();
        this.itemsModel = itemsModel;
        this.listAdapterView = listAdapterView;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(view, info);
        // Arguments are rows, columns, hierarchical and selection mode; e.g. 5 items gives 5 rows,
        // 1 column, flat, single selection.
        info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(itemsModel.adapter.items.size(), 1, false, 1));
        info.setText(listAdapterView.getContext().getString(2132018962));
        // Reporting the ListView class name lets services treat the view as a standard list.
        info.setClassName(ListView.class.getName());
    }
}
