/*
 * Describes four items, with ids 1 to 4, for a customization bottom sheet. Titles and icons are
 * chosen by id here, while the visible item list and click listeners come from the sheet. Unknown
 * ids give a null title, a null status and an icon of -1.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

public final class SnippetsSectionConfig implements TabPageAdapter {
    public NtpCustomizationBottomSheet config;

    @Override
    public final String getItemTitle(Context context, int id) {
        if (id == 1) {
            return context.getString(2132019832);
        }
        if (id == 2) {
            return context.getString(2132020713);
        }
        if (id == 3) {
            return context.getString(2132020748);
        }
        if (id != 4) {
            return null;
        }
        return context.getString(2132020724);
    }

    @Override
    public final List getVisibleItems() {
        return config.visibleItems;
    }

    @Override
    public final String getStatusText(Context context, int id) {
        NtpCustomizationBottomSheet config = this.config;
        // Only ids 2 and 4 have status text. Both choose between the same two strings: id 2 from a
        // profile preference and id 4 from a global settings flag.
        if (id == 2) {
            return context.getString(PrefsProvider.forProfile(config.profile).getBoolean("ntp_snippets.list_visible") ? 2132022663 : 2132022662);
        }
        if (id != 4) {
            return null;
        }
        return context.getString(Preferences.settings.enabled ? 2132022663 : 2132022662);
    }

    @Override
    public final Integer getContainerId() {
        return Integer.valueOf(2131296991);
    }

    @Override
    public final Integer getTitleRes() {
        return Integer.valueOf(2132020728);
    }

    @Override
    public final int getItemIcon(int id) {
        if (id == 1) {
            return 2130774280;
        }
        if (id == 2) {
            return 2130773361;
        }
        if (id == 3) {
            return 2130775720;
        }
        if (id != 4) {
            // An icon of -1 marks an id outside 1 to 4.
            return -1;
        }
        return 2130774183;
    }

    @Override
    public final View.OnClickListener getItemClickListener(int id) {
        // The listener is looked up by id in the sheet's itemTypeMap, so the sheet owns the
        // listeners.
        return (View.OnClickListener) this.config.itemTypeMap.get(id);
    }
}
