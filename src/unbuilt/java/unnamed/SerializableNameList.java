/*
 * Serializable list for a type name, filled with origin and setting pairs returned by a native
 * call for the helper's profile.
 */
package unnamed;

import J.N;

import java.io.Serializable;
import java.util.ArrayList;

public final class SerializableNameList implements Serializable {
    public String name;
    public ArrayList items;

    public final void populate(SiteSettingsHelper helper) {
        items = new ArrayList();
        String type = this.name;
        // The result holds two parallel rows: origins in row 0 and settings in row 1 at the same
        // index. Row 1 must be at least as long as row 0.
        String[][] permissions = (String[][]) N.OOO(12, helper.profile, type);
        for (int i = 0; i < permissions[0].length; ++i) {
            String origin = permissions[0][i];
            String setting = permissions[1][i];
            NameItem item = new NameItem();
            item.name = origin;
            item.value = setting;
            items.add(item);
        }
    }
}
