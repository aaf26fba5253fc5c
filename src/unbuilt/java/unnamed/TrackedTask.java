/*
 * Task carrying a long identifier. Constructing one increments TaskStats.created before
 * RecyclableTask's constructor receives the owner's resource, and recycling adds no work.
 */
package unnamed;

public class TrackedTask extends RecyclableTask {
    public final long identifier;

    public TrackedTask(long identifier, OwnerProvider owner) {
        super(countCreated(owner.resource));
        this.identifier = identifier;
    }

    // Counts the task before the base constructor runs.
    private static TaskResource countCreated(TaskResource resource) {
        TaskStats.created.incrementAndGet();
        return resource;
    }

    @Override
    public final void onRecycle() {
    }
}
