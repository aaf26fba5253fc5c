/*
 * Mutable holder exposing one Android Context through a public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder5 {
    public Context context;
}
