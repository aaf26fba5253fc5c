/*
 * Supplier that returns the held settings object's g1 field, read anew on every get call.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

public final class MultiColumnSettingsSupplier implements Supplier {
   public MultiColumnSettings settings;

   @Override
   public final Object get() {
      return this.settings.g1;
   }
}
