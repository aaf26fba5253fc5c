package unnamed;

import android.os.Bundle;

/**
 * Each getBundle call creates a new Bundle, invokes the owner's saveState, then returns that
 * Bundle.
 */
public final class SavedStateProvider implements BundleProvider {
   public StateOwner owner;

   @Override
   public final Bundle getBundle() {
      Bundle bundle = new Bundle();
      this.owner.saveState();
      return bundle;
   }
}
