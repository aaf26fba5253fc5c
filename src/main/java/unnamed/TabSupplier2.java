/*
 * Supplier that returns whatever tab was last assigned, which may be null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;

public final class TabSupplier2 implements Supplier {
   public Tab tab;

   @Override
   public final Object get() {
      return this.tab;
   }
}
