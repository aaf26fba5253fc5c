package unnamed;

/** A cancellation token: its task completes when cancellation is asked for. */
public final class TaskBundle {
    public final SuccessTask task = new SuccessTask();
}
