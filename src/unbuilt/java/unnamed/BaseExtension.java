/*
 * Abstract Resolver implementation that declares no members; concrete subclasses supply the
 * behavior.
 */
package unnamed;

public abstract class BaseExtension implements Resolver {
}
