/*
 * Receives each AnyDetail event through a single onEvent callback.
 */
package unnamed;

public interface UpdateListener2 {
  void onEvent(AnyDetail event);
}
