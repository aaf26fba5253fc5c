/*
 * Callback contract that pairs a cancel request with a completion notice, which receives the
 * finished DeferredTask2.
 */
package unnamed;

public interface CancelableCompletionListener {
    void cancel();
    void onComplete(DeferredTask2 task);
}
