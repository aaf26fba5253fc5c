/*
 * Event sink that can also supply the share content it carries.
 */
package unnamed;

public interface ShareSession extends EventSink {
    ShareContent getContent();
}
