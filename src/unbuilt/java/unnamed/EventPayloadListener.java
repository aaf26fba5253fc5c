/*
 * Callback that receives an event payload together with its vsync id.
 */
package unnamed;

public interface EventPayloadListener {
    void onEvent(int vsyncId, EventPayload payload);
}
