/*
 * Single-method callback contract that is handed a DeferredTask2 through onComplete.
 */
package unnamed;

public interface CompletionListener {
    void onComplete(DeferredTask2 task);
}
