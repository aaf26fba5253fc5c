/*
 * Mutable holder for one ContentValue reference, which starts as null.
 */
package unnamed;

public final class ContentHolder2 {
    public ContentValue value;
}
