/*
 * Holds mutable flag state: a condition, a signal, and booleans where enabled and visible start
 * true.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class FlagState {
    public BooleanSupplier condition;
    public boolean pending;
    public final CardObserver signal = Flows.create();
    public boolean enabled = true;
    public boolean visible = true;
    public boolean dismissed = false;
    public boolean active;
}
