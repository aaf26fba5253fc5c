package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class UniqueKeySettings {
    public final List settings;

    public UniqueKeySettings(FontVariationSetting... list) {
        this.settings = Arrays.asList(list);
        int size = this.settings.size();
        int i = 0;
        while (i < size) {
            String str = ((FontVariationSetting) this.settings.get(i)).axisName;
            i++;
            int size2 = this.settings.size();
            for (int i2 = i; i2 < size2; i2++) {
                if (str.equals(((FontVariationSetting) this.settings.get(i2)).axisName)) {
                    ArrayList arrayList = new ArrayList();
                    int size3 = this.settings.size();
                    for (int i3 = 0; i3 < size3; i3++) {
                        if (((FontVariationSetting) this.settings.get(i3)).axisName.equals(str)) {
                            arrayList.add(this.settings.get(i3));
                        }
                    }
                    osd.a("'" + String.valueOf(str) + "' must be unique. Actual [" + String.valueOf(arrayList) + "]");
                    throw null;
                }
            }
        }
        int size4 = this.settings.size();
        for (int i4 = 0; i4 < size4; i4++) {
            ((FontVariationSetting) this.settings.get(i4)).getClass();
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
