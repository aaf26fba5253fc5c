/*
 * Immutable record pairing a View with an enabled flag and a label, all fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ViewEntry {
   public final View view;
   public final boolean enabled;
   public final String label;

   public ViewEntry(View view, boolean enabled, String label) {
      this.view = view;
      this.enabled = enabled;
      this.label = label;
   }
}
