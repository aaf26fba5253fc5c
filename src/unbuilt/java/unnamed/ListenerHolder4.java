/*
 * Mutable holder grouping an item list, a one-argument listener, a scope handle and an enabled
 * flag.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListenerHolder4 {
    public ArrayList items = null;
    public Function1 listener = null;
    public ScopeHandle scope = null;
    public boolean enabled = false;
}
