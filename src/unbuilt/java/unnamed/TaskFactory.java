/*
 * Creates a ComputedStateValue whose calculation is the given supplier.
 */
package unnamed;

public abstract class TaskFactory {
    public static ComputedStateValue createTask(Supplier2 block) {
        ComputedStateValue task = new ComputedStateValue();
        task.calculation = block;
        return task;
    }
}
