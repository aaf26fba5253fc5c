package unnamed;

/** The state of a cancelled future: whether the cancel asked to interrupt, and why. */
public final class CancelledResult {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledResult(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
