/*
 * Implementers must handle setVisible; onVisibilityChanged does nothing unless it is overridden.
 */
package unnamed;

public interface VisibilityObserver {
   default void onVisibilityChanged(boolean visible) {}

   void setVisible(boolean visible);
}
