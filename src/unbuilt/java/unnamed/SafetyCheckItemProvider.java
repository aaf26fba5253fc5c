/*
 * Supplies tab page items for a TabPageAdapter. The enabled ids come from the visible cards of a
 * LoadingHost, and titles come from per-id string resources. Each checkbox gets a listener bound
 * to the shared settings and its id. Click listeners, icons, tints and subtitles are all null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SafetyCheckItemProvider implements TabPageAdapter {
    public HomeModulesSettings prefs;
    public FeatureMapHolder featureMap;

    @Override // unnamed.TabPageAdapter
    public final CompoundButton.OnCheckedChangeListener createCheckedListener(int id) {
        HomeModulesSettings homeModulesSettings = this.prefs;
        EnabledStateListener enabledStateListener = new EnabledStateListener();
        enabledStateListener.prefs = homeModulesSettings;
        enabledStateListener.id = id;
        return enabledStateListener;
    }

    @Override // unnamed.TabPageAdapter
    public final View.OnClickListener createClickListener(int id) {
        return null;
    }

    @Override // unnamed.TabPageAdapter
    public final List getEnabledIds() {
        ArrayList arrayList;
        LoadingHost loadingHost = this.featureMap.cardHost;
        // Without a card host there are no ids, so an empty list is returned.
        if (loadingHost == null) {
            return new ArrayList();
        }
        arrayList = new ArrayList();
        // Tracks whether an exclusive id has already been taken. Visible ids outside
        // SafetyCheckKeys.exclusiveIds are all kept, but only the first visible exclusive id in
        // iteration order is kept. For example, visible 3, 6 and 7, with 6 and 7 exclusive, yields
        // 3 and 6.
        boolean z = false;
        for (Map.Entry entry : (Set<Map.Entry>) loadingHost.cards.entrySet()) {
            if (((CardViewFactory) entry.getValue()).isVisible()) {
                Integer num = (Integer) entry.getKey();
                // Throws NullPointerException on a null key before the set lookup.
                num.getClass();
                if (!SafetyCheckKeys.exclusiveIds.contains(num)) {
                    arrayList.add(num);
                } else if (!z) {
                    arrayList.add(num);
                    z = true;
                }
            }
        }
        return arrayList;
    }

    @Override // unnamed.TabPageAdapter
    public final Integer getIconRes() {
        return null;
    }

    @Override // unnamed.TabPageAdapter
    public final String getSubtitle(Context context, int id) {
        return null;
    }

    @Override // unnamed.TabPageAdapter
    public final Integer getTintRes() {
        return null;
    }

    @Override // unnamed.TabPageAdapter
    public final String getTitle(Context context, int id) {
        HashSet exclusiveIds = SafetyCheckKeys.exclusiveIds;
        int i;
        // Ids 2 and 4, and any unlisted id, have no title and yield null. Ids 6 to 10, 12 to 14,
        // 18 and 19 share one string.
        switch (id) {
            case 0:
                i = 2132019836;
                return context.getString(i);
            case 1:
                i = 2132021445;
                return context.getString(i);
            case 2:
            default:
                return null;
            case 3:
                i = 2132021877;
                return context.getString(i);
            case 4:
                return null;
            case 5:
                // Id 5 picks one of two strings depending on StringVariants.useAlternate().
                i = StringVariants.useAlternate() ? 2132018574 : 2132018584;
                return context.getString(i);
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 12:
            case 13:
            case 14:
            case 18:
            case 19:
                i = 2132019409;
                return context.getString(i);
        }
    }

    @Override // unnamed.TabPageAdapter
    public final boolean readEnabledState(int id) {
        return this.prefs.preferences.readBoolean(SafetyCheckKeys.prefKey(id), true);
    }
}
