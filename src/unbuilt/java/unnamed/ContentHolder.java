/*
 * A mutable holder for one ContentValue, null until a caller assigns it.
 */
package unnamed;

public final class ContentHolder {
    public ContentValue value;
}
