package unnamed;

/**
 * Callback for the outcome of an asynchronous operation.
 */
public interface ResultCallback6 {

    /**
     * Called when the operation succeeds.
     *
     * @param result The result of the operation.
     */
    void onSuccess(Object result);

    /**
     * Called when the operation fails.
     *
     * @param error The error that occurred during the operation.
     */
    void onFailure(Throwable error);
}
