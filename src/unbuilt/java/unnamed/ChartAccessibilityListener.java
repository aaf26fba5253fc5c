/*
 * Reacts when accessibility is switched on or off for a line chart: turning it on has the owning
 * helper attach its listeners, and turning it off undoes that setup step by step.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class ChartAccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public ChartAccessibilityHelper owner;

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        ChartAccessibilityHelper helper = owner;
        if (enabled) {
            helper.attachListeners();
        } else {
            // Restores the focus flags saved in the helper, then detaches the helper's series and
            // legend helpers and the hover listener from the chart.
            LineChart lineChart = helper.chart;
            lineChart.setFocusable(helper.wasFocusable);
            lineChart.setFocusableInTouchMode(helper.wasFocusableInTouchMode);
            lineChart.z0.remove(helper.seriesHelper);
            lineChart.o0.b.remove(helper.legendHelper);
            lineChart.setOnHoverListener(null);
        }
    }
}
