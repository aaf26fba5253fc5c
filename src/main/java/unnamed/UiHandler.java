/*
 * A Handler subclass with no members of its own, behaving as a plain Handler.
 */
package unnamed;

import android.os.Handler;

public final class UiHandler extends Handler {
}
