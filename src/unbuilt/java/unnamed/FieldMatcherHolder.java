/*
 * Mutable holder for a single FieldMatcher reference, with no behaviour of its own.
 */
package unnamed;

public final class FieldMatcherHolder {
    public FieldMatcher matcher;
}
