/*
 * Declares setting a handler target and querying enabled and visible states.
 */
package unnamed;

public interface Handler2 {
    void setHandler(HandlerTarget target);

    boolean isEnabled();

    boolean isVisible();
}
