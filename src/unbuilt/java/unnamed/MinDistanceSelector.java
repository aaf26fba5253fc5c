/*
 * Tracks one selected chart value. updateBest picks the value of the DistanceEntry with the
 * smallest distance, notifies listeners, and relayouts charts only when the selection changed.
 * resolveStatus compares a value with the selection; when selectLastByDefault is set and nothing
 * is selected, it first selects the formatted last value of the series.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MinDistanceSelector extends ChartRegistry {
    public boolean selectLastByDefault;
    public Object selected;

    @Override
    public final boolean updateBest(ArrayList list) {
        boolean valueChanged = false;
        Object closest = null;
        if (!list.isEmpty()) {
            float minDistance = Float.MAX_VALUE;
            final int size = list.size();
            for (int i = 0; i < size; i++) {
                final Object value = list.get(i);
                final DistanceEntry entry = (DistanceEntry) value;
                // Strict comparison keeps the first of equal distances, e.g. distances 3, 1, 1
                // select the second entry; a NaN distance is never chosen.
                if (minDistance > entry.distance) {
                    minDistance = entry.distance;
                    closest = entry.value;
                }
            }
        }
        // An empty list sets the selection to null.
        final Object previous = this.selected;
        this.selected = closest;
        this.refreshListeners();
        // The selection is read again after refreshListeners, so a change made by a listener is
        // what gets compared with the previous value.
        final Object current = this.selected;
        if (previous == null) {
            if (current != null) {
                valueChanged = true;
            }
        } else if (!previous.equals(current)) {
            valueChanged = true;
        }
        if (valueChanged) {
            this.relayoutCharts();
        }
        return valueChanged;
    }

    @Override
    public final boolean hasValue() {
        return this.selectLastByDefault || this.selected != null;
    }

    @Override
    public final int resolveStatus(SeriesData seriesData, Object value) {
        if (this.selectLastByDefault && this.selected == null) {
            List values = seriesData.values;
            if (!values.isEmpty()) {
                final int lastIndex = values.size() - 1;
                final Object lastValue = values.get(lastIndex);
                SeriesFormatter formatter = seriesData.defaultValues.find(SeriesKey.PRIMARY);
                if (formatter == null) {
                    formatter = seriesData.defaultValues.find(SeriesKey.FALLBACK);
                }
                this.selected = formatter.format(lastValue, 0, seriesData);
            }
        }
        // Returns 2 when nothing is selected, 1 when value equals the selection, and 3 otherwise.
        if (this.selected == null) {
            return 2;
        }
        if (this.selected.equals(value)) {
            return 1;
        }
        return 3;
    }
}
