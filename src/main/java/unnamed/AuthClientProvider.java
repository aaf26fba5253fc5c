/*
 * Returns a Google auth client for the given context by delegating straight to the factory.
 */
package unnamed;

import android.content.Context;

public final class AuthClientProvider {
   public static final GoogleAuthClient getAuthClient(Context context) {
      return GoogleAuthClientFactory.getGoogleAuthClient(context);
   }
}
