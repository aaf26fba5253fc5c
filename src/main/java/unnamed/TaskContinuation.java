package unnamed;

/** Makes the result of the next task from a completed one. */
public interface TaskContinuation {
    Object then(DeferredTask2 task) throws Exception;
}
