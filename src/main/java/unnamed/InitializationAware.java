/*
 * Declares one query by which an implementer reports whether it has finished initializing.
 */
package unnamed;

public interface InitializationAware {
    boolean isInitialized();
}
