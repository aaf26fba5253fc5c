/*
 * Lifecycle interface whose destroy does nothing by default, so implementers override it only when
 * needed.
 */
package unnamed;

public interface DestroyHook {
   default void destroy() {
   }
}
