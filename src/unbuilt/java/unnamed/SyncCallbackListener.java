/*
 * Sub-interface of CallbackListenerBase that adds no methods of its own.
 */
package unnamed;

public interface SyncCallbackListener extends CallbackListenerBase {
}
