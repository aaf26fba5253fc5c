/*
 * Callback contract that reports either a failure with its exception or a success with its result.
 */
package unnamed;

public interface ResultCallback9 {
    void onError(DigestableKey key, Exception e, TaskHandle returnValue, int position);

    void onSuccess(DigestableKey pageRequest, Object remoteAction, TaskHandle handle, int index, DigestableKey modelIdentifier);
}
