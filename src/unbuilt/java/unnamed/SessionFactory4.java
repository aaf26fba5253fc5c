/*
 * Static factories for task executors that differ only in the int passed to TaskRunnerFactory;
 * createDefault and createCompact both pass 1.
 */
package unnamed;

public abstract class SessionFactory4 {
    public static ScheduledTaskExecutor createDefault() {
        return TaskRunnerFactory.create(1);
    }

    public static ScheduledTaskExecutor createAlternate() {
        return TaskRunnerFactory.create(2);
    }

    public static ScheduledTaskExecutor createCompact() {
        return TaskRunnerFactory.create(1);
    }

    public static ScheduledTaskExecutor createEmpty() {
        return TaskRunnerFactory.create(0);
    }
}
