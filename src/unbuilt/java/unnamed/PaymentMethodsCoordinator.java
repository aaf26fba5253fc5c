/*
 * Coordinates facilitated-payment method UI. The static helper scans an item list for items whose
 * type is in a given set. When exactly one such type occurs and it occurs exactly once, it asks
 * the list to update with a type-3 item that shares that item's model. The instance side holds
 * context, profile, window, model and delegate fields. Its SurveyListener callbacks do nothing,
 * and openSettings delegates to the settings navigation factory.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.chromium.chrome.browser.facilitated_payments.FacilitatedPaymentsPaymentMethodsComponent$Delegate;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.ui.modelutil.PropertyModel;

public final class PaymentMethodsCoordinator implements SurveyListener {
    /**
     * Example: types {1, 2} with items of types 1, 5, 5 give one group with one item, so the
     * update runs; items of types 1, 1 or 1, 2 leave the list alone.
     */
    public static void deduplicateItems(ItemList8 itemList, Set types) {
        HashMap listByType = new HashMap();
        ArrayList items = itemList.items;
        int itemsSize = items.size();
        for (int index = 0; index < itemsSize; ++index) {
            ListItem3 listItem = (ListItem3)items.get(index);
            int listItemType = listItem.type;
            if (!types.contains(listItemType)) continue;
            // Types are autoboxed, so grouping uses Integer keys.
            if (listByType.containsKey(listItemType)) {
                ((ArrayList)listByType.get(listItemType)).add(listItem);
                continue;
            }
            // The first item of a type starts a mutable one-element list; requireNonNull rejects a
            // null item here, but not for later items of the same type.
            ArrayList single = new ArrayList(1);
            single.add(Objects.requireNonNull(listItem));
            List singleView = Collections.unmodifiableList(single);
            listByType.put(listItemType, new ArrayList(singleView));
        }
        // Zero matched types or several matched types: nothing changes.
        if (listByType.size() != 1) {
            return;
        }
        Integer key = (Integer)listByType.keySet().iterator().next();
        ArrayList list = (ArrayList)listByType.get(key);
        if (list == null) {
            return;
        }
        // A type that occurs more than once produces no update.
        if (list.size() != 1) {
            return;
        }
        ListItem3 listItem = (ListItem3)list.get(0);
        PropertyModel target = listItem.model;
		ListItem3 header = new ListItem3(target, 3);
		itemList.update(header);
    }

    public Context context;
    public Profile profile;
    public WindowAndroid window;
    public SettingsLauncher settingsLauncher;
    public PropertyModel model;
    public boolean dismissed;
	public FacilitatedPaymentsPaymentMethodsComponent$Delegate delegate;

    @Override
    public final void onBegin(Object notification) {
    }

    @Override
    public final void onEnd(Object notification) {
    }

    public final void openSettings(int destination) {
		SettingsNavigationFactory.a.g(context, destination, false);
    }
}
