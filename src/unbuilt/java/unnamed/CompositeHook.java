/*
 * Combines IndexMapper and CancellableTask into one type and adds no members of its own.
 */
package unnamed;

public interface CompositeHook extends IndexMapper, CancellableTask {
}
