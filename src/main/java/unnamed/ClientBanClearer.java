/*
 * Runnable that wipes every entry in the private "customtabs_client_bans" shared preferences file,
 * opened through the app-wide context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class ClientBanClearer implements Runnable {
    @Override
    public final void run() {
        Context context = AppContextHolder.context;
        SharedPreferences sharedPreferences =
                context.getSharedPreferences("customtabs_client_bans", Context.MODE_PRIVATE);
        // apply() writes asynchronously, so run() can return before the cleared file reaches disk.
        sharedPreferences.edit().clear().apply();
    }
}
