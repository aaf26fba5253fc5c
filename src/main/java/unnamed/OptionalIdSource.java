/*
 * Contract for a source that has a count, size, type and settable limit. Its optional lookup
 * defaults to null, its count resolution to zero and its reset to nothing.
 */
package unnamed;

public interface OptionalIdSource {
    default Integer findOptionalId() {
        return null;
    }

    default int resolveCount(TabStateList tabStateList) {
        return 0;
    }

    default void reset() {
    }

    int count();

    int getLimit();

    int getType();

    void setLimit(int i);

    int getSize();
}
