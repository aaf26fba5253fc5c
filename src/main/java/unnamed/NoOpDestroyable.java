/*
 * Disposable4 whose destroy does nothing, so calling it repeatedly has no effect.
 */
package unnamed;

public final class NoOpDestroyable implements Disposable4 {
  @Override
  public final void destroy() {
  }
}
