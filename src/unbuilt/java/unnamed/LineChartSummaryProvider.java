/*
 * Describes a LineChart in text. Each series layer contributes one summary string, the summaries
 * are collected into a set, and a chart-level string is chosen by how many distinct summaries
 * result. getOrder reports a fixed 10.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.chromium.chrome.browser.chart.line.LineChart;
import org.chromium.chrome.browser.chart.line.LineRendererLayer;

public final class LineChartSummaryProvider implements ChartDescriptionSource {
    public final LineChart chart;

    public LineChartSummaryProvider(LineChart chartView) {
        this.chart = chartView;
    }

    /** Builds the chart description from the distinct per-series descriptions. */
    @Override
    public final String getSummary() {
        // A set is used, so series that produce identical summaries count only once.
        HashSet<String> descriptions = new HashSet<>();
        LineChart chart = this.chart;
        // Series come from an unmodifiable view of chart.A0. Each series is matched to its
        // renderer layer in chart.i0 by its title.
        for (Iterator sessionIterator = Collections.unmodifiableList(chart.A0).iterator(); sessionIterator.hasNext();) {
            SessionRecord4 session = (SessionRecord4) sessionIterator.next();
            String id = session.title;
            LinkedHashMap layers = chart.i0;
            // Series without a title are looked up under the __DEFAULT__ key.
            if (id == null) {
                id = "__DEFAULT__";
            }
            LineRendererLayer layer = (LineRendererLayer) layers.get(id);
            int dataPointsSize = layer.d0.size();
            String summary;
            // When the layer's h0.h flag is set, the summary is formatted with the layer's
            // data-point count. Otherwise a fixed resource string is used.
            if (layer.h0.h) {
                summary = MessageFormat.format(layer.getContext().getString(2132018166), Integer.valueOf(dataPointsSize));
            } else {
                summary = layer.getContext().getString(2132018165);
            }
            if (summary != null) {
                descriptions.add(summary);
            }
        }
        String result;
        // More than one distinct summary selects one generic string. Exactly one summary is
        // inserted into a format string, and no series at all selects a third string. For example,
        // two series with 5 points each yield a single distinct summary, so the format branch
        // applies.
        if (descriptions.size() > 1) {
            result = chart.getContext().getString(2132018164);
        } else if (descriptions.size() == 1) {
            result = MessageFormat.format(chart.getContext().getString(2132018167), descriptions.iterator().next());
        } else {
            result = chart.getContext().getString(2132018170);
        }
        return result;
    }

    @Override
    public final int getOrder() {
        return 10;
    }
}
