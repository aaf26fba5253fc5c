/*
 * Mutable holder pairing a ComputedStateValue with a ListScrollState, with no behavior.
 */
package unnamed;

public final class PairHolder3 {
    public ComputedStateValue first;
    public ListScrollState second;
}
