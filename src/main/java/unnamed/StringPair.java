/*
 * Plain mutable holder of a string key and value, both null until assigned.
 */
package unnamed;

public final class StringPair {
    public String key;
    public String value;
}
