/*
 * Plain mutable holder of three public strings, all null until assigned.
 */
package unnamed;

public final class StringTriple {
    public String name;
    public String value;
    public String description;
}
