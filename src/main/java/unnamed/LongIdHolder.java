/*
 * Abstract base that stores a final long identifier for subclasses.
 */
package unnamed;

public abstract class LongIdHolder {
    public final long id;

    public LongIdHolder(long id) {
        this.id = id;
    }
}
