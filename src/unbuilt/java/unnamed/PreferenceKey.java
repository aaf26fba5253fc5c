/*
 * Value key for a Preference, made from its class name and two layout resource ids, so that
 * preferences matching in all three compare equal and hash alike.
 */
package unnamed;

import android.text.TextUtils;

import androidx.preference.Preference;

public final class PreferenceKey {
    public final String className;
    public final int layoutResId;
    public final int widgetLayoutResId;

    public PreferenceKey(Preference preference) {
        this.className = preference.getClass().getName();
        this.layoutResId = preference.A0;
        this.widgetLayoutResId = preference.B0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof PreferenceKey other)) {
            return false;
        }
        return layoutResId == other.layoutResId
            && widgetLayoutResId == other.widgetLayoutResId
            && TextUtils.equals(className, other.className);
    }

    @Override
    public final int hashCode() {
        // This is the usual 17/31 combination; for example, ids 1 and 2 with a name hash of 0 give
        // ((527+1)*31+2)*31 = 507,470.
        return ((((527 + layoutResId) * 31) + widgetLayoutResId) * 31) + className.hashCode();
    }
}
