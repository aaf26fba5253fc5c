/*
 * Formats a slider value as text through one of two string resources chosen by mode: a zoom
 * percentage or the plain integer value.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.accessibility.PageZoomPreference;

public final class PageZoomTextFormatter implements ValueFormatter {
    public final byte mode;
    /**
     * Must be set before format is called, since it is dereferenced unchecked.
     */
    public PageZoomPreference preference;

    public PageZoomTextFormatter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final String format(float f) {
        String string;
        Preference preference = this.preference;
        if (this.mode != 0) {
            // The float is truncated to int, turned into a zoom factor and rounded to a whole
            // percent, e.g. a factor of 1.25 becomes 125.
            string = preference.U.getString(2132020909, Math.round(ZoomUtils.toZoomFactor((int) f) * 100.0));
        } else {
            string = preference.U.getString(2132022664, Integer.valueOf((int) f));
        }
        return string;
    }
}
