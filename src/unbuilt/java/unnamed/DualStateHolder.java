/*
 * Holds two separate StateSlot objects, each created once with the holder and never replaced.
 */
package unnamed;

public final class DualStateHolder extends StateHolderBase {
    public final StateSlot first = new StateSlot();
    public final StateSlot second = new StateSlot();
}
