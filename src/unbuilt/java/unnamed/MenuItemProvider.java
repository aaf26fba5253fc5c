/*
 * Supplies four fixed menu entries, indexes 0 to 3. Each index maps to its own title and subtitle
 * string resource and to a click listener built with a matching type byte; any other index yields
 * null. Items come from the shared settings panel state, and no badge or icon resource is
 * provided.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import java.util.List;

public final class MenuItemProvider implements MenuItemSource {
    public SettingsPanelState source;

    @Override
    public final Integer getBadgeRes() {
        return null;
    }

    /**
     * Indexes 0 to 3 map to listener types 1 to 4; for example, index 2 builds a listener of type
     * 3. A new listener is created on every call.
     */
    @Override
    public final View.OnClickListener getClickListener(int index) {
        if (index == 0) {
            return new InterestsClickListener((byte) 1);
        }
        if (index == 1) {
            return new InterestsClickListener((byte) 2);
        }
        if (index == 2) {
            return new InterestsClickListener((byte) 3);
        }
        if (index != 3) {
            return null;
        }
        return new InterestsClickListener((byte) 4);
    }

    @Override
    public final Integer getIconRes() {
        return null;
    }

    @Override
    public final List getItems() {
        return this.source.items;
    }

    /**
     * Subtitle and title resources for the same index are paired. An out-of-range index returns
     * null rather than throwing.
     */
    @Override
    public final String getSubtitle(Context context, int index) {
        Resources res = context.getResources();
        if (index == 0) {
            return res.getString(2132019591);
        }
        if (index == 1) {
            return res.getString(2132019593);
        }
        if (index == 2) {
            return res.getString(2132019595);
        }
        if (index != 3) {
            return null;
        }
        return res.getString(2132019597);
    }

    /**
     * Uses the same index mapping as getSubtitle, with the title resources.
     */
    @Override
    public final String getTitle(Context context, int index) {
        Resources res = context.getResources();
        if (index == 0) {
            return res.getString(2132019590);
        }
        if (index == 1) {
            return res.getString(2132019592);
        }
        if (index == 2) {
            return res.getString(2132019594);
        }
        if (index != 3) {
            return null;
        }
        return res.getString(2132019596);
    }
}
