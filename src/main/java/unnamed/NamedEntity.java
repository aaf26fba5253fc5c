/*
 * Abstract base that gives each subclass a public name fixed at construction.
 */
package unnamed;

public abstract class NamedEntity {
    public final String name;

    public NamedEntity(String name) {
        this.name = name;
    }
}
