/*
 * Child handle for a job node: child failures go to the job's childCancelled, handleException
 * tells owner that its parent job cancelled, and isCancelling is always true.
 */
package unnamed;

public final class CancellableScope extends AbstractJobNode implements ChildHandle {
    public Job3 owner;

    @Override
    public final boolean handleException2(Throwable throwable) {
        return this.getJob().childCancelled(throwable);
    }

    @Override
    public final Job2 getParent() {
        return this.getJob();
    }

    @Override
    public final boolean isCancelling() {
        return true;
    }

    @Override
    public final void handleException(Throwable throwable) {
        this.owner.parentCancelled(this.getJob());
    }
}
