/*
 * Builds a text description of the series held in chart.A0 of a LineChart. It wraps each series in
 * a ResultHolder12 and counts all points. It then chooses between a short per-series summary and a
 * full listing of each point's y and x text.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.chart.line.LineChart;

public final class LineChartDescriber implements ContentNode {
  public LineChart chart;

  @Override
  public final String describe() {
    List<ResultHolder12> selection = new ArrayList<ResultHolder12>();
    for (SessionRecord4 group : (List<SessionRecord4>) chart.A0) {
      ResultHolder12 holder = new ResultHolder12();
      holder.entry = group;
      selection.add(holder);
    }
    // The second list only copies the holders in the same order; building it shares the pass that
    // sums totalCount across all series.
    List<ResultHolder12> sorted = new ArrayList<ResultHolder12>(selection.size());
    int totalCount = 0;
    for (ResultHolder12 holder : selection) {
      totalCount += holder.entry.properties.points.size();
      sorted.add(holder);
    }
    selection = sorted;
    StringBuilder sb = new StringBuilder();
    // Large charts get a per-series summary instead of every point.
    if (totalCount > 6) {
      sb.append("Showing ");
      for (int i = 0; i < selection.size(); i++) {
        PropertySet metadata = selection.get(i).entry.properties;
        Object[] args = new Object[2];
        args[0] = (String) metadata.valueFor(LabelKey.NAME, metadata.label);
        args[1] = selection.get(i).entry.properties.points.size();
        sb.append(String.format("%s with %d data points", args));
        // Before the last entry the separator is " and ", and before earlier ones it is ", ". With
        // series A (4 points), B (2) and C (3) this gives "Showing A with 4 data points, B with 2
        // data points and C with 3 data points."
        if (i == selection.size() - 2) {
          sb.append(" and ");
        } else if (i < selection.size() - 2) {
          sb.append(", ");
        }
      }
      sb.append(".");
    } else {
      for (ResultHolder12 holder : selection) {
        SessionRecord4 group = holder.entry;
        PropertySet metadata = group.properties;
        sb.append((String) metadata.valueFor(LabelKey.NAME, metadata.label));
        sb.append(": ");
        List points = metadata.points;
        // The y text comes from the Y_FORMATTED accessor if there is one, otherwise from the
        // Y_VALUE accessor wrapped in a SeriesFormatterAdapter. The x text likewise prefers
        // X_FORMATTED and falls back to the series' own attribute.
        MatchHandler labelAccessor = metadata.accessors.find(PlotAttribute.Y_FORMATTED);
        if (labelAccessor == null) {
          MatchHandler barFormatter = metadata.accessors.find(PlotAttribute.Y_VALUE);
          if (barFormatter != null) {
            SeriesFormatterAdapter formatter = new SeriesFormatterAdapter();
            formatter.delegate = barFormatter;
            labelAccessor = formatter;
          }
        }
        PlotAttribute xAttribute = group.attribute;
        MatchHandler xAccessor = metadata.accessors.find(PlotAttribute.X_FORMATTED);
        if (xAccessor == null) {
          MatchHandler lineFormatter = metadata.accessors.find(xAttribute);
          if (lineFormatter != null) {
            SeriesFormatterAdapter formatter = new SeriesFormatterAdapter();
            formatter.delegate = lineFormatter;
            xAccessor = formatter;
          }
        }
        for (int i = 0; i < points.size(); i++) {
          // Each point is written as "y at x" and points are joined with ", ". Each series ends
          // with ". ", as in "Sales: 5 at Mon, 7 at Tue. ".
          String x = (String) xAccessor.format(points.get(i), i, metadata);
          String[] args = new String[2];
          args[0] = (String) labelAccessor.format(points.get(i), i, metadata);
          args[1] = x;
          sb.append(String.format("%s at %s", args));
          if (i < points.size() - 1) {
            sb.append(", ");
          }
        }
        sb.append(". ");
      }
    }
    return sb.toString();
  }

  @Override
  public final int getOrder() {
    return 100;
  }
}
