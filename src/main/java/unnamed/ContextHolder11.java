/*
 * Mutable holder that carries one Android Context through a public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder11 {
   public Context context;
}
