/*
 * Keeps a set of chart holders and pushes each chart's current data out to the result sinks
 * attached to it. unregisterChart drops one holder from the set. relayoutCharts walks every
 * holder's LineChart, hands each sink in its r0 list the chart's A0 and E0 values, and then asks
 * the sink to lay out and redraw.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import org.chromium.chrome.browser.chart.line.LineChart;

public abstract class ChartRegistry implements ResultsCallback {
    /**
     * Raw set. The loops cast it to HashSet<ChartHolder>, so an element of any other type throws
     * ClassCastException during iteration. Removing a holder while a loop is running, for example
     * from a sink callback, can throw ConcurrentModificationException.
     */
    public final HashSet charts;

    public ChartRegistry(){
        charts = new HashSet();
    }

    @Override
    public final void unregisterChart(ChartHolder chartHolder) {
        this.charts.remove(chartHolder);
    }

    public final void refreshListeners() {
        for (ChartHolder ch : (HashSet<ChartHolder>) charts){
            ArrayList sinks = ch.chart.r0;
            int size = sinks.size();
            for (int i = 0; i < size; i++){
                ResultsSink res = (ResultsSink) sinks.get(i);
                res.getClass();
            }
        }
    }

    public final void relayoutCharts() {
        for (ChartHolder ch : (HashSet<ChartHolder>) charts){
            LineChart lchart = ch.chart;
            ArrayList sinks = lchart.r0;
            int size = sinks.size();
            for (int i = 0; i < size; i++){
                ResultsSink res = (ResultsSink) sinks.get(i);
                res.getClass();
                // Each sink gets a read-only view of A0 rather than a copy, so it cannot change
                // the chart's list but will see later changes to it.
                res.updateChart(Collections.unmodifiableList(lchart.A0), lchart.E0);
                res.requestLayout();
                res.invalidate();
            }
        }
    }
}
