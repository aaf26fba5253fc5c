/*
 * Resumes completer with the job's outcome: a failure wrapping the recorded cause, or the unboxed
 * state value.
 */
package unnamed;

public final class ErrorCallbackSubscriber extends AbstractJobNode {
    public AwaitContinuation completer;

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void handleException(Throwable exception) {
        // The exception argument is not used; the outcome comes from the job's own state.
        Object u = this.getJob().getState();
        if(u instanceof FailedState) {
            this.completer.resumeWith(FailureWrapper.failure(((FailedState)u).cause));
        }
        else {
            this.completer.resumeWith(JobState.unbox(u));
        }
    }
}
