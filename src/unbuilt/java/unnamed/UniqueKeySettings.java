/*
 * Holds a list of font variation settings and rejects any list in which two settings share an axis
 * name. The constructor compares each entry with every later one. On the first duplicate it
 * collects all entries with that axis name into the message it passes to osd.a. Equality, hash and
 * text form come from the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UniqueKeySettings {
    public final List settings;

    public UniqueKeySettings(FontVariationSetting... list) {
        // Arrays.asList is backed by the varargs array, so the list is fixed-size and shows later
        // writes to that array.
        this.settings = Arrays.asList(list);
        int size = this.settings.size();
        int i = 0;
        while (i < size) {
            String axisName = ((FontVariationSetting) this.settings.get(i)).axisName;
            i++;
            int size2 = this.settings.size();
            for (int j = i; j < size2; j++) {
                // Example: for axes wght, wdth, wght, i=0 finds its match at j=2, and the message
                // lists both wght entries.
                if (axisName.equals(((FontVariationSetting) this.settings.get(j)).axisName)) {
                    ArrayList arrayList = new ArrayList();
                    int size3 = this.settings.size();
                    for (int k = 0; k < size3; k++) {
                        if (((FontVariationSetting) this.settings.get(k)).axisName.equals(axisName)) {
                            arrayList.add(this.settings.get(k));
                        }
                    }
                    osd.a("'" + String.valueOf(axisName) + "' must be unique. Actual [" + String.valueOf(arrayList) + "]");
                    // If osd.a returns normally, throw null raises a NullPointerException, so a
                    // list with a duplicate axis never yields an instance.
                    throw null;
                }
            }
        }
        int size4 = this.settings.size();
        for (int j = 0; j < size4; j++) {
            ((FontVariationSetting) this.settings.get(j)).getClass();
        }
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UniqueKeySettings) {
                return RuntimeUtils.equalsNullSafe(this.settings, ((UniqueKeySettings) obj).settings);
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.settings.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Settings(settings=" + String.valueOf(this.settings) + ")";
    }
}
