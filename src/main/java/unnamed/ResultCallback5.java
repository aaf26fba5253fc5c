/*
 * Two-outcome callback: a result object on success, an Exception on failure.
 */
package unnamed;

public interface ResultCallback5 {
    void onSuccess(Object result);

    void onFailure(Exception exception);
}
