/*
 * Mutable holder that exposes a single Android Context through a public field.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder3 {
    public Context context;
}
