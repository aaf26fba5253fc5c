/*
 * Callback receiving completion, an error, a Disposable through onProgress, or a success value.
 */
package unnamed;

public interface RequestCallback2 {
    void onComplete();

    void onError(Throwable error);

    void onProgress(Disposable disposable);

    void onSuccess(Object value);
}
