/*
 * Concrete subclass of BaseContainer2 that adds no members of its own.
 */
package unnamed;

public final class DefaultContainer extends BaseContainer2 {
}
