/*
 * Drops any queued message 2 on the host delegate's handler, then queues an empty message 22.
 */
package unnamed;

public final class ToolbarActionHandler implements ActionHandler5 {
    public ToolbarMenu host;

    @Override
    public final void handle(ClientContext context, Timeline timeline) {
        MessagePoolHandler handler = this.host.delegate.messageHandler;
        handler.removeMessages(2);
        handler.sendEmptyMessage(22);
    }
}
