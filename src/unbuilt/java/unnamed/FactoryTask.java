/*
 * Task that, when run, asks the factory for a result using its stored key, config and flags.
 */
package unnamed;

public final class FactoryTask implements Task {
    public TaskFactory factory;
    public TaskKey key;
    public TaskConfig config;
    public int flags;

    @Override
    public final TaskResult run() {
        return (TaskResult) this.factory.create(this.key, this.config, this.flags);
    }
}
