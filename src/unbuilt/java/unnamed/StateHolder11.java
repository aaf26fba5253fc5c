/*
 * Mutable holder for one ModuleGraph reference, null until assigned.
 */
package unnamed;

public final class StateHolder11 {

    public ModuleGraph delegate;
}
