/*
 * Mutable pair of two strings, a name and a value, both null until assigned.
 */
package unnamed;

public final class NameValuePair {
    public String name;
    public String value;
}
