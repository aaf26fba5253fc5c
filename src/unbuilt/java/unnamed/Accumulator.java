/*
 * Running int total plus a record of whether any positive amount was added; the other fields are
 * only stored.
 */
package unnamed;

public final class Accumulator {
    public Listener7 listener;
    public boolean enabled;
    public int total;
    public boolean hasPositive;
    public byte mode;

    public final void add(int amount) {
        // The flag is sticky: adding 5 and then -5 gives a total of 0 while hasPositive stays
        // true.
        this.hasPositive |= amount > 0;
        this.total += amount;
    }

    public Accumulator(Listener7 listener) {
        super();
        this.listener = listener;
    }
}
