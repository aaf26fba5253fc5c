/*
 * An immutable pairing of a name with an integer index, both fixed at construction.
 */
package unnamed;

public final class NamedIndex {
    public final String name;
    public final int index;

    public NamedIndex(String name, int i) {
        this.name = name;
        this.index = i;
    }
}
