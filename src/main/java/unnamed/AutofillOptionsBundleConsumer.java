/*
 * Ensures a Bundle carries the "autofill-options-referrer" int: when the key is absent it is set
 * to 0, and any existing value is left alone.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import java.util.function.Consumer;

public final class AutofillOptionsBundleConsumer implements Consumer {
   @Override
   public final void accept(Object value) {
      BaseBundle bundle = (Bundle)value;
      if (!bundle.containsKey("autofill-options-referrer")) {
         bundle.putInt("autofill-options-referrer", 0);
      }

   }
}
