/*
 * Base for a keyboard accessory sheet tab: the constructor fills tab info and a property model
 * with an empty item list, the scroll listener and a false flag, and bindView lays out a
 * RecyclerView and binds that model to it. Subclasses supply createDelegate.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Map;

import org.chromium.chrome.browser.keyboard_accessory.sheet_tabs.AccessorySheetTabView;
import org.chromium.ui.modelutil.PropertyModel;

public abstract class AccessoryTabBase {
    public final AccessoryTabInfo info;
    public final ScrollListenerBase adapter;
    public final PropertyModel model;

    public abstract AccessoryTabDelegate createDelegate();

    /**
     * The view must be both a RecyclerView and an AccessorySheetTabView, since it is cast to each.
     */
    public void bindView(ViewGroup view) {
        RecyclerView recyclerView = (RecyclerView) view;
        recyclerView.B0(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.A0(null);
        ScrollListenerBase adapter = this.adapter;
        // Attached only when non-null, while the model stores it either way.
        if (adapter != null) {
            recyclerView.k(adapter);
        }
        AccessorySheetTabView sheet = (AccessorySheetTabView) view;
        za binder = new za();
        PropertyBinding.bind(model, sheet, binder, true);
    }



    public AccessoryTabBase(String featureModuleName, int titleId, String tabId, int iconId, int viewType, ScrollListenerBase scrollListenerBase) {
        AccessoryTabInfo tabInfo = new AccessoryTabInfo();
        tabInfo.a = featureModuleName;
        tabInfo.f = Flows.b(titleId);
        tabInfo.b = tabId;
        tabInfo.c = iconId;
        // The info points back to this tab, and viewType is narrowed to a byte, so values outside
        // -128..127 wrap.
        tabInfo.e = this;
        tabInfo.d = (byte) viewType;
        this.info = tabInfo;
        this.adapter = scrollListenerBase;
        Map createMap = PropertyModel.b(Arrays.asList(AccessoryTabKeys.d));
        TabItemList itemList = new TabItemList();
        createMap.put(AccessoryTabKeys.a, itemList);
        createMap.put(AccessoryTabKeys.b, scrollListenerBase);
        createMap.put(AccessoryTabKeys.c, Boolean.FALSE);
        this.model = new PropertyModel(createMap);
    }


}
