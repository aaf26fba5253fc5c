/*
 * Callback interface with one method that receives a ComponentFragmentBase event.
 */
package unnamed;

public interface ComponentEventListener {
    void onEvent(ComponentFragmentBase event);
}
