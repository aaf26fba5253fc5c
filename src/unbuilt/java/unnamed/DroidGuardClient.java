/*
 * Keeps a static client configuration for the droidguardclient package and a lazily resolved
 * package name cached for the process. The static block builds ClientOptions with three tag
 * strings and wraps them in a FieldBuilder. getCachedPackageName resolves the name through
 * AuthAccountHelper on first use.
 */
package unnamed;

import android.content.Context;

public abstract class DroidGuardClient {
   public static final FieldBuilder CLIENT_CONFIG;
   public static volatile String cachedPackageName;

   public static String getCachedPackageName(Context context) {
      String packageName = DroidGuardClient.cachedPackageName;
      // The volatile read plus a second null check under the class lock make concurrent first
      // callers resolve one at a time; a null result is not cached, so the next call resolves
      // again.
      if (packageName == null) {
         synchronized (DroidGuardClient.class) {
            packageName = DroidGuardClient.cachedPackageName;
            if (packageName == null) {
               packageName = DroidGuardClient.cachedPackageName = AuthAccountHelper.resolve(
                  context, "com.google.android.gms.droidguardclient"
               );
            }
         }
      }

      return packageName;
   }

   static {
      ClientOptions config = new ClientOptions(
         new ContextMapper(),
         false,
         false,
         ImmutableHashSet.copyOf(ImmutableHashSet.of("DROIDGUARD", "DROIDGUARD_ONDEVICE", "STREAMZ_DROIDGUARD"))
      );
      ClientOptionsHolder builder = new ClientOptionsHolder();
      builder.options = config;
      CLIENT_CONFIG = new FieldBuilder("com.google.android.gms.droidguardclient", builder);
      cachedPackageName = null;
   }
}
