/*
 * Forwards each chart touch, with its coordinates truncated to int, to ChartTouchProcessor, using
 * the controller's shared TouchResult as output, then reads needsRedraw and consumed back from
 * that holder.
 */
package unnamed;

import android.view.MotionEvent;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class ChartTouchHandler extends ChartTouchListener {
    public ChartController controller;

    @Override
    public final boolean onChartTouchEvent(LineChart chart, MotionEvent event) {
        ChartController chartController = controller;
        TouchResult holder = chartController.touchResult;

        boolean isControlHeld = chartController.mode == 2;
        int currentX = (int) event.getX();
        int currentY = (int) event.getY();

        ChartTouchProcessor.process(chart, currentX, currentY, isControlHeld, holder);

        if (holder.needsRedraw) {
            chart.m();
        }
        // This runs on every event, consumed or not, so the parent view cannot take over the
        // gesture.
        chart.getParent().requestDisallowInterceptTouchEvent(true);
        return holder.consumed;
    }
}
