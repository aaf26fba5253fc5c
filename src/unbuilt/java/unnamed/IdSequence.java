/*
 * Generates numeric ids starting at initialId and stepping by increment. It keeps a string form of
 * the current id, prefixed with a scope and a slash when a scope is given.
 */
package unnamed;

public final class IdSequence {
    public String formattedId;
    public int currentId;
    public final int initialId;
    /**
     * Kept as a short, so increments outside -32768..32767 wrap; 65537 becomes 1.
     */
    public final short increment;
    public final String prefix;

    public IdSequence(int initialId, int increment) {
        // Integer.MIN_VALUE stands for no scope and gives an empty prefix.
        this(Integer.MIN_VALUE, initialId, increment);
    }

    public IdSequence(int scope, int initialId, int increment) {
        super();
        this.prefix = scope != Integer.MIN_VALUE ? scope + "/" : "";
        this.initialId = initialId;
        this.increment = (short) increment;
        this.currentId = Integer.MIN_VALUE;
        this.formattedId = "";
    }

    public final void checkIdGenerated() {
        if (this.currentId == Integer.MIN_VALUE) {
            Logger4.fail("generateNewId() must be called before retrieving ids.");
        }
    }

    public final void generateNewId() {
        int current = this.currentId;
        // The first call yields initialId, and later calls add increment: initialId 5 with
        // increment 2 gives 5, 7, 9. With scope 3 the formatted ids are 3/5, 3/7, 3/9.
        int next = current == Integer.MIN_VALUE ? this.initialId : current + ((int)this.increment);
        this.currentId = next;
        this.formattedId = this.prefix + next;
    }
}
