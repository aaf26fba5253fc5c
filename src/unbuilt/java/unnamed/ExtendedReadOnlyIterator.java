/*
 * Declares no members of its own and only extends ReadOnlyIterator3 as a named subtype.
 */
package unnamed;

public interface ExtendedReadOnlyIterator extends ReadOnlyIterator3 {
}
