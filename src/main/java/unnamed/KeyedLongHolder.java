/*
 * Adds an immutable int kind alongside the id held by LongIdHolder.
 */
package unnamed;

public abstract class KeyedLongHolder extends LongIdHolder {
    public final int kind;

    public KeyedLongHolder(int kind, long id) {
        super(id);
        this.kind = kind;
    }
}
