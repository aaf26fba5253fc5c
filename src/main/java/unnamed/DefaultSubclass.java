/*
 * Declares a final subclass of IndexObserver that adds no members of its own.
 */
package unnamed;

public final class DefaultSubclass extends IndexObserver {
}
