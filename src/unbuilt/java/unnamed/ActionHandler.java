/*
 * Single-method interface taking a holder, an int and a Bundle and returning a boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ActionHandler {
    boolean handle(ClipDescriptionHolder clipDescriptionHolder, int i, Bundle bundle);
}
