/*
 * Optional extras map and pair; both are null unless an implementation overrides them, so callers
 * must handle null.
 */
package unnamed;

import android.util.Pair;

import java.util.Map;

public interface ExtrasProvider {
    default Map getExtras() {
        return null;
    }

    default Pair getPair() {
        return null;
    }
}
