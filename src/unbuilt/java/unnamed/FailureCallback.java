/*
 * Listener subtype whose one method takes a gn6 value and the failure's Throwable.
 */
package unnamed;

public interface FailureCallback extends Listener {
    void onFailure(gn6 scope, Throwable th);
}
