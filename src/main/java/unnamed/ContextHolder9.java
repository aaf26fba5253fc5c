/*
 * Mutable holder for one Context, written and read directly.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder9 {

    public Context context;
}
