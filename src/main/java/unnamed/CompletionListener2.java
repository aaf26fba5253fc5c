/*
 * Single-method callback signalled when some operation has completed, carrying no data.
 */
package unnamed;

public interface CompletionListener2 {
    void onComplete();
}
