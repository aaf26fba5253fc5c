/*
 * Declares, without implementing, the contract of an asynchronous task. It has queries for its
 * exception, result, canceled state and completion, and methods that register cancel, failure or
 * success listeners or a continuation. Each registration method returns a SuccessTask.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class DeferredTask2 {

    public abstract Exception getException();

    public abstract Object getResult();

    public abstract boolean isCanceled();
    public abstract boolean isComplete();

    public abstract SuccessTask addOnCanceledListener(Executor executor, ProtoResultHandler listener);

    /**
     * The overloads without an Executor leave the choice of executor to the subclass.
     */
    public abstract SuccessTask addOnFailureListener(CompletionListener listener);
    public abstract SuccessTask addOnFailureListener(Executor executor, CompletionListener listener);
    public abstract SuccessTask addOnSuccessListener(ExceptionCallback2 listener);
    public abstract SuccessTask addOnSuccessListener(Executor executor, ExceptionCallback2 listener);

    public abstract SuccessTask continueWith(TaskContinuation continuation, ContinuationExecutor executor);
}
