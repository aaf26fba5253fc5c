/*
 * Callback contract that receives a client context and a saved-state snapshot.
 */
package unnamed;

public interface ActionHandler5 {
    void handle(ClientContext context, SavedStateSnapshot snapshot);
}
