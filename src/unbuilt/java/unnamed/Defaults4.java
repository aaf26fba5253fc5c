/*
 * Exposes the shared ComposeConstants instance as a constant to implementing types.
 */
package unnamed;

public interface Defaults4 {
    ComposeConstants defaultValues = ComposeConstants.instance;
}
