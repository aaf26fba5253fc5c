/*
 * Holds a string and rejects an empty one at construction; a null name fails on its length call.
 */
package unnamed;

public final class NonEmptyName {
    public final String name;

    public NonEmptyName(String name) {
        this.name = name;
        if (!(name.length() > 0)) {
            Failures.throwIllegalArgument("name cannot be empty");
            throw null;
        }
    }
}
