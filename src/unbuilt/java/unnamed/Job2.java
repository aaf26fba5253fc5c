package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

/**
 * A cancellable job.
 */
public interface Job2 extends CoroutineElement {

    /**
     * Returns true if the job is active.
     */
    boolean isActive();

    /**
     * Cancels the job.
     *
     * @param cause The cause for the cancellation.
     */
    void cancel(CancellationException cause);

    /**
     * Joins the job.
     *
     * @param continuation The continuation to resume.
     */
    Object join(Continuation continuation);

    /**
     * Registers a handler.
     *
     * @param handler The handler to register.
     * @return A handle to the registered handler.
     */
    ActiveState invokeOnCancel(Function1 handler);

    /**
     * Registers a completion handler.
     *
     * @param onCancelling Whether to also be invoked when the job is cancelling.
     * @param once         Whether the handler should be invoked only once.
     * @param handler      The handler to be called.
     * @return A handle to the registered handler.
     */
    ActiveState invokeOnCompletion(boolean onCancelling, boolean once, CompletionHandler handler);

    /**
     * Returns the child jobs of this job.
     */
    ChildSequence getChildren();

    /**
     * Returns the cancellation exception of this job.
     */
    CancellationException getCancellationException();

    /**
     * Attaches a child job to this job.
     *
     * @param child The child job to attach.
     * @return A handle representing the linkage.
     */
    ChildHandle attachChild(Job3 child);

    /**
     * Starts the job.
     */
    boolean start();
}
