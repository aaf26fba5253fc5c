/*
 * Mutable holder for a single Android Context in a public field, read and written directly.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder6 {
    public Context context;
}
