/*
 * Integer callback on a PropertyController whose mode byte picks how the number is used. Nonzero
 * mode writes the number as the count into the model of every countable list item. Zero mode
 * treats it as a tab to select, through the tab selector when present or else through the tab
 * model after resolving the index.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabCountCallback implements Callback {
    public PropertyController owner;
    public final byte mode;

    public TabCountCallback(byte b) {
        mode = b;
    }

    @Override
    public final void onResult(Object obj) {
        PropertyController propertyController = owner;
        byte b = mode;
        Integer num = (Integer) obj;
        // Nonzero mode updates counts.
        if (b != 0) {
            int intValue = num.intValue();
            ArrayList list = propertyController.listModel.items;
            int size = list.size();
            int i = 0;
            // The size is read once, so each of the items present at the start is visited once and
            // items added during the loop are skipped.
            while (i < size) {
                Object item = list.get(i);
                i++;
                ListItem3 listItem3 = (ListItem3) item;
                if (ItemIdUtil.isCountable(listItem3.model)) {
                    listItem3.model.q(ItemIdUtil.countKey, intValue);
                }
            }
            return;
        }
        int intValue2 = num.intValue();
        TabSelector tabSelector = propertyController.tabSelector;
        // The tab selector takes precedence, and the tab model is the fallback when no selector is
        // set.
        if (tabSelector != null) {
            tabSelector.selectTab(intValue2);
        } else {
            TabModel m = propertyController.getTabModel();
            m.Z2(PendingTabQueue.resolveIndex(m, intValue2), 3);
        }
    }
}
