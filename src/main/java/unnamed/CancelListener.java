/*
 * Listener contract with separate callbacks for cancellation and for completion.
 */
package unnamed;

public interface CancelListener {
    void onCancel();

    void onComplete();
}
