/*
 * Groups a supplier, a task state and a runnable as plain fields.
 */
package unnamed;

import java.util.function.Supplier;

public final class PendingTask2 {
    public Supplier supplier;
    public TaskState state;
    public Runnable runnable;
}
