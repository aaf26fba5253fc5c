/*
 * Formats a float zoom level as a percentage string from the view's context resources.
 */
package unnamed;

import android.view.View;

public final class PercentageFormatter implements ValueFormatter {
    public View view;

    @Override
    public final String format(float f) {
        // Truncates the float to int, turns it into a zoom factor, multiplies by 100 and rounds,
        // so a factor of 1.25 gives 125.
        return this.view.getContext()
                .getString(2132020909,
                        Long.valueOf(Math.round(ZoomUtils.getZoomFactor((int) f) * 100.0d)));
    }
}
