/*
 * Plain holder: a fixed kind plus two mutable handles and two mutable counters.
 */
package unnamed;

public final class StateSlot {
    public final byte kind;
    public PrimaryHandle primary;
    public SecondaryHandle secondary;
    public int counterA;
    public int counterB;

    public StateSlot(byte kind) {
        this.kind = kind;
    }
}
