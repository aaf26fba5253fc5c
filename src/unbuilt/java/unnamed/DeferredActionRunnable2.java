/*
 * Callback that, when run, passes the stored request's command name to the host's handler; both
 * fields must be set before run().
 */
package unnamed;

public final class DeferredActionRunnable2 implements Callback6 {
    public CommandHost host;
    public CommandMessage18 request;

    @Override // unnamed.Callback6
    public final void run() {
        CommandHost host = this.host;
        CommandMessage18 request = this.request;
        host.handler.handle(request.commandName);
    }
}
