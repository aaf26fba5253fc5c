/*
 * Declares three lifecycle callbacks, of which only onResume has a default, empty body.
 */
package unnamed;

public interface ViewLifecycle {
   default void onResume() {
   }

   void onAttach();

   void onDestroy();
}
