/*
 * Maps a context to the value that AuthAccountHelper.resolvePackage returns for the populous
 * package, kept in the static PopulousConfig.accountName.
 */
package unnamed;

import android.content.Context;

public final class PopulousPackageResolver implements pbb {
   @Override
   public final Object apply(Object input) {
      Context context = (Context) input;
      // Resolves the value once and caches it for all callers.
      if (PopulousConfig.accountName == null) {
         synchronized(PopulousConfig.class) {
            // A null result is not stored, so the lookup runs again on the next call.
            if (PopulousConfig.accountName == null) {
               PopulousConfig.accountName = AuthAccountHelper.resolvePackage(context, "com.google.android.libraries.social.populous");
            }
         }
      }

      return PopulousConfig.accountName;
   }
}
