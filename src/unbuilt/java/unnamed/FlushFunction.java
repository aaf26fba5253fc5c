/*
 * Flushes the stored player controller whenever it is applied, and returns null every time.
 */
package unnamed;

public final class FlushFunction implements ObjectMapper {
    public PlayerController controller;

    @Override
    public final Object apply(Object object0) {
        PlayerController playerController = this.controller;
        SessionEventSink2 sink = (SessionEventSink2)object0;
        playerController.flush();
        return null;
    }
}
