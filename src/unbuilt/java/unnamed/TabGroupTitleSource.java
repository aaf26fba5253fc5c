/*
 * Produces a display title from source, whose type depends on kind. Kinds 0 and 1 read a
 * SavedTabGroup and build a plural string from its tab count and a label looked up from its d
 * field. Any other kind formats a string around a tab's description. Kinds 0 and 1 differ only in
 * which pair of plural resources they use.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.tab_group_sync.SavedTabGroup;

public final class TabGroupTitleSource implements TextProvider {
    public final byte kind;
    public Object source;

    public TabGroupTitleSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public final CharSequence getTitle(Context context) {
        CharSequence string;
        String quantityString;
        Resources resources;
        String string2;
        int size;
        Object obj = this.source;
        if (this.kind != 0) {
            if (this.kind != 1) {
                // For any kind other than 0 or 1, the tab's description is the single format
                // argument.
                Object tabTitle = PropertyController.describeTab((Tab) obj);
                string = context.getString(2132017829, tabTitle);
            } else {
                SavedTabGroup savedTabGroup = (SavedTabGroup) obj;
                resources = context.getResources();
                string2 = resources.getString(TabGroupStrings.resourceIdFor(savedTabGroup.d));
                size = savedTabGroup.i.size();
                // TextUtils.isEmpty treats a null or empty c as no name, which picks the resource
                // formatted with count and label. Otherwise c comes first. The tab count also
                // chooses the plural form, so 1 tab and 3 tabs can read differently.
                if (TextUtils.isEmpty(savedTabGroup.c)) {
                    quantityString = resources.getQuantityString(2131886084, size, Integer.valueOf(size), string2);
                } else {
                    quantityString = resources.getQuantityString(2131886085, size, savedTabGroup.c, Integer.valueOf(size), string2);
                }
                return quantityString;
            }
        } else {
            SavedTabGroup savedTabGroup = (SavedTabGroup) obj;
            resources = context.getResources();
            string2 = resources.getString(TabGroupStrings.resourceIdFor(savedTabGroup.d));
            size = savedTabGroup.i.size();
            if (TextUtils.isEmpty(savedTabGroup.c)) {
                quantityString = resources.getQuantityString(2131886102, size, Integer.valueOf(size), string2);
            } else {
                quantityString = resources.getQuantityString(2131886103, size, savedTabGroup.c, Integer.valueOf(size), string2);
            }
            return quantityString;
        }
        return string;
    }
}
