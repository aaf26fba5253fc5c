/*
 * Mutable record of a position and a value, tied to the ScopeUpdate that owns it; only the owner
 * is final.
 */
package unnamed;

public final class ScopeUpdateEntry {
    public final ScopeUpdate owner;
    public int position;
    public Object value;

    public ScopeUpdateEntry(ScopeUpdate owner, int position, Object value) {
        this.owner = owner;
        this.position = position;
        this.value = value;
    }
}
