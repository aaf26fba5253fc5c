package unnamed;

import java.util.List;

public abstract class AverageCalculator {

    /**
     * Returns the average main-axis size of the layout's items plus its end index, or 0 when the
     * layout has no items.
     */
    public static final int computeAverageLevel(MeasuredLayout layout) {
        List items = layout.items;

        if (items.isEmpty()) {
            return 0;
        }

        int sum = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            MeasuredItem item = (MeasuredItem) items.get(i);
            sum += item.mainAxisSize;
        }

        // Integer division truncates. Sizes 10, 11 and 12 average 11; sizes 10 and 11 average 10.
        int average = sum / items.size();
        return layout.endIndex + average;
    }
}
