/*
 * Mutable holder whose only field is a public LineChart, initially null.
 */
package unnamed;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class ChartHolder {
    public LineChart chart;
}
