/*
 * Orders task manager list items in ascending order by the column in the given SortState. The sort
 * key is checked by identity against each TaskManagerProperties key in turn. Title compares
 * strings; memory footprint, network usage and process id compare longs; CPU compares floats; GPU
 * memory compares the a value of each GpuMemoryUsage. Any other key goes to
 * ThrowHelper.throwUnsupportedColumn.
 */
package unnamed;

import java.util.Comparator;

import org.chromium.chrome.browser.task_manager.TaskManagerServiceBridge$GpuMemoryUsage;

public final class TaskComparator implements Comparator {
    public SortState column;

    @Override
    public final int compare(Object o1, Object o2) {
        SortState col = column;
        ListItem3 item1 = (ListItem3) o1;
        ListItem3 item2 = (ListItem3) o2;

        TextHolder colKey = col.sortKey;
        fwl taskTitle = TaskManagerProperties.TITLE;

        // Keys are matched with ==, so only the exact key objects from TaskManagerProperties
        // select a column.
        if (colKey == taskTitle) {
            String s1 = (String) item1.model.h(taskTitle);
            String s2 = (String) item2.model.h(taskTitle);
            // compareTo is case-sensitive and orders by char value, e.g. "Zoom" sorts before
            // "apple".
            return s1.compareTo(s2);
        }

        MessageError k = TaskManagerProperties.MEMORY_FOOTPRINT;
        if (colKey == k) {
            long left = item1.model.g(k);
            long right = item2.model.g(k);
            return Long.compare(left, right);
        }

        TextHolder l = TaskManagerProperties.CPU;
        if (colKey == l) {
            float left = item1.model.d(l);
            float right = item2.model.d(l);
            // Float.compare gives a total order, placing NaN above every other value and -0.0
            // below 0.0.
            return Float.compare(left, right);
        }

        MessageError m = TaskManagerProperties.NETWORK_USAGE;
        if (colKey == m) {
            long left = item1.model.g(m);
            long right = item2.model.g(m);
            return Long.compare(left, right);
        }

        MessageError n = TaskManagerProperties.PROCESS_ID;
        if (colKey == n) {
            long left = item1.model.g(n);
            long right = item2.model.g(n);
            return Long.compare(left, right);
        }

        fwl o = TaskManagerProperties.GPU_MEMORY;
        if (colKey == o) {
            TaskManagerServiceBridge$GpuMemoryUsage u1 = (TaskManagerServiceBridge$GpuMemoryUsage) item1.model.h(o);
            TaskManagerServiceBridge$GpuMemoryUsage u2 = (TaskManagerServiceBridge$GpuMemoryUsage) item2.model.h(o);
            return Long.compare(u1.a, u2.a);
        }

        ThrowHelper.throwUnsupportedColumn(col.sortKey);
        // Only reached if the helper returns without throwing.
        return 0;
    }
}
