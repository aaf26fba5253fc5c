/*
 * Callback interface taking an integer event type and an opaque binding object.
 */
package unnamed;

public interface IndexedCallback2 {
  void onItemChanged(int eventType, Object bindData);
}
