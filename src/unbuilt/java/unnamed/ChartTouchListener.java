/*
 * Base chart touch listener whose every hook returns false, meaning not handled or not supported.
 * Subclasses override only what they support.
 */
package unnamed;

import android.view.MotionEvent;

import org.chromium.chrome.browser.chart.line.LineChart;

public abstract class ChartTouchListener {

    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }

    public boolean onChartTouchEvent(LineChart chart, MotionEvent event) {
        return false;
    }

    public boolean isHorizontalScrollable() {
        return false;
    }

    public boolean isZoomable() {
        return false;
    }
}
