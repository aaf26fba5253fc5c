/*
 * Declares three no-argument callbacks that every implementer must provide.
 */
package unnamed;

public interface PanelCallbacks {
   void onShown();

   void onHidden();

   void onDismissed();
}
