/*
 * Disposable handler that receives each ViewEvent through onEvent.
 */
package unnamed;

public interface EventHandler4 extends Disposable5, Disposable3 {
  void onEvent(ViewEvent event);
}
