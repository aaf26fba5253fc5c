/*
 * Callback reporting an outcome: success with no value, or failure with its Throwable.
 */
package unnamed;

public interface ResultListener6 {
    void onSuccess();

    void onFailure(Throwable th);
}
