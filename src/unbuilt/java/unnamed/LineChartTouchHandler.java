/*
 * Forwards each touch on a LineChart to TouchEventHandler.handleTouch with the coordinates
 * truncated to int, the chart's F0 flag and the shared TouchState. It then calls the chart's m()
 * only when that state's needsDisplay is set, and returns the state's consumed flag as the result.
 */
package unnamed;

import android.view.MotionEvent;

import org.chromium.chrome.browser.chart.line.LineChart;

/** A touch listener for {@link LineChart}. */
public final class LineChartTouchHandler
       extends ChartTouchListener {
  public TouchState touchState;
  public LineChart chart;

  @Override
  public final boolean onTouchEvent(MotionEvent event) {
    LineChart chart = this.chart;

    int x = (int) event.getX();
    int y = (int) event.getY();

    boolean isFixed = chart.F0;

    TouchState touchState = this.touchState;

    TouchEventHandler.handleTouch(chart, x, y, isFixed, touchState);

    if (touchState.needsDisplay) {
      chart.m();
    }

    return touchState.consumed;
  }
}
