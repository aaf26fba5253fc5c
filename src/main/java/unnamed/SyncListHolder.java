/*
 * Holds a static, mutable debug flag shared through the class itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public abstract class SyncListHolder {
    public static boolean sDebugEnabled;

    static {
        Collections.synchronizedList(
                new ArrayList<>());
    }
}
