/*
 * Shared constants: a CodedMessageException built from 0 and null, an empty text holder, and an
 * array holding both in that order.
 */
package unnamed;

public abstract class TextHolderRegistry {

    public static final CodedMessageException NONE = new CodedMessageException(0, null);
    public static final TextHolder EMPTY;
    public static final TextHolder[] ALL;

    static {
        // NONE is initialised before this block runs, because field initialisers run in textual
        // order, so index 0 is never null.
        final TextHolder[] holders = new TextHolder[2];
        holders[0] = NONE;
        EMPTY = new TextHolder(null);
        holders[1] = EMPTY;
        ALL = holders;
    }
}
