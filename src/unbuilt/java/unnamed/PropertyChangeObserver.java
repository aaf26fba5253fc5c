/*
 * Dismisses the overlay state when the changed key is PropertyKeys.primaryKey, compared by
 * reference, and the state's properties contain that key; other keys are ignored.
 */
package unnamed;

import org.chromium.ui.modelutil.PropertyModel;

public final class PropertyChangeObserver implements ModelChangeApi {
   public ActorOverlayState state;

   @Override
   public final void onPropertyChanged(PropertyModel model, TextHolder key) {
      ActorOverlayState overlayState = this.state;
      PropertyKey primaryKey = PropertyKeys.primaryKey;
      if (key == primaryKey && overlayState.properties.contains(primaryKey)) {
         overlayState.dismiss();
      }

   }
}
