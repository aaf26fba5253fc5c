/*
 * Plain mutable holder for a name, a priority, an extras bundle and a saved state bundle.
 */
package unnamed;

import android.os.Bundle;

public final class StateSnapshot{public Bundle extras;public String name;public int priority;public Bundle savedState;public StateSnapshot(){super();}
}
