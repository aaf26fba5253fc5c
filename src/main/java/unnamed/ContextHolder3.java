/*
 * Holds one mutable Android Context reference in a public field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
   public Context context;
}
