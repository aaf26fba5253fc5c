/*
 * Holds an immutable pair of strings, both set once by the constructor.
 */
package unnamed;

public final class NamePair {
    public final String key;
    public final String value;

    public NamePair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
