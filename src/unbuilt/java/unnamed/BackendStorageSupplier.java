/*
 * Supplies one of two objects, chosen by mode. Mode 0 builds a BackendRegistry from the list in
 * source, keyed by backend name. Any other mode treats source as a provider and unwraps the value
 * it holds.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class BackendStorageSupplier implements Provider4 {
   public final byte mode;
   public Object source;

   public BackendStorageSupplier(byte mode) {
      this.mode = mode;
   }

   @Override
   public final Object get() {
      Object source = this.source;
      Object result;
      // In mode 0, source must be an ArrayList; otherwise it must be a Provider4, or the cast
      // fails.
      if (mode == 0) {
         BackendRegistry registrations = new BackendRegistry();
         ArrayList entries = (ArrayList) source;
         registrations.backends = new HashMap();
         registrations.transforms = new ArrayList();
         Iterator iterator = entries.iterator();

         while (iterator.hasNext()) {
            StorageBackend backend = (StorageBackend) iterator.next();
            // A backend with an empty name is skipped with a warning rather than rejected.
            if (TextUtils.isEmpty(backend.name())) {
               Log.w("MobStore.FileStorage", "Cannot register backend, name empty");
            } else {
               // put returns the previous mapping, so a second backend with the same name is
               // rejected with both class names in the message. The null return runs only if that
               // failure call returns.
               StorageBackend existing = (StorageBackend) registrations.backends.put(backend.name(), backend);
               if (existing != null) {
                  Failures.throwIllegalArgument(StringConcatenator.concat("Cannot override Backend ", existing.getClass().getCanonicalName(), " with ", backend.getClass().getCanonicalName()));
                  return null;
               }
            }
         }

         // The transforms list is filled from an empty list, so the element check does not trigger
         // and transforms stays empty.
         List backends = (List) Collections.EMPTY_LIST;
         Iterator i = backends.iterator();

         if (i.hasNext()) {
            throw StringConcatenator.stillHasElements(i);
         }

         registrations.transforms.addAll(backends);
         result = registrations;

      } else {
         result = (StorageData) ((CallStateHolder) ((Provider4) source).get()).getValue();
      }

      return result;
   }
}
